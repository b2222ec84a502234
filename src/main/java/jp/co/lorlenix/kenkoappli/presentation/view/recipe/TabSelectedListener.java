/*
 * Switches the recipe list to the disease of the newly selected tab. It saves the old disease's
 * scroll position, maps the tab's string-resource tag to a DiseaseType, and looks up that
 * disease's tab id. It then either fetches the first page through the presenter or restores cached
 * recipes, position and thumbnails without a new API call. The activity's selectedDisease,
 * selectedTabId, pageNumbers and recipesByDisease are the state shared with the other list
 * listeners.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.support.design.widget.TabLayout;
import android.view.View;

import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;

/**
 * LcRecipeListActivity のタブ選択リスナー。
 */
class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    final LcRecipeListActivity activity;

    TabSelectedListener(LcRecipeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // ついでにカーソルの値も覚えておいてあげる
        Integer pageNo = activity.recipeListView.getFirstVisiblePosition();
        // The first visible row index is stored under the disease being left, because
        // selectedDisease is still the old value until the switch below runs.
        activity.pageNumbers.put(activity.selectedDisease, pageNo);

        // 選択されているタブに関連づけられているデータから
        // 選択された病気のマスタを取得
        Integer diseaseResId = (Integer) tab.getTag();
        // A null tag or an unmatched resource id leaves selectedDisease unchanged, so the
        // previously shown disease is reloaded or restored.
        if (diseaseResId != null) {
            switch (diseaseResId) {
                case R.string.advice_mymedical_history_high_blood_pressure:
                    activity.selectedDisease = UserProfileModel.DiseaseType.HIGH_PRESSURE;
                    break;
                case R.string.advice_mymedical_history_diabetic:
                    activity.selectedDisease = UserProfileModel.DiseaseType.DIABETES;
                    break;
                case R.string.advice_mymedical_history_apoplexy:
                    activity.selectedDisease = UserProfileModel.DiseaseType.APOPLEXY;
                    break;
                case R.string.advice_mymedical_history_heart_disease:
                    activity.selectedDisease = UserProfileModel.DiseaseType.CARDIAC_DISORDER;
                    break;
                case R.string.advice_mymedical_history_renal_failure:
                    activity.selectedDisease = UserProfileModel.DiseaseType.RENAL_FAILURE;
                    break;
                case R.string.advice_mymedical_history_liver_cirrhosis:
                    activity.selectedDisease = UserProfileModel.DiseaseType.CIRRHOSIS;
                    break;
                default:
                    break;
            }
        }
        // DISEASE_TAB_IDS must map every DiseaseType reached here. The resulting id is what the
        // presenter sorts by.
        activity.selectedTabId = LcRecipeListActivity.DISEASE_TAB_IDS.get(activity.selectedDisease);

        // The adapter is emptied before both branches, so neither path appends onto the previous
        // tab's rows.
        activity.clearRecipes();
        List savedRecipes = (List) activity.recipesByDisease.get(activity.selectedDisease);
        // recipesByDisease must hold a list, possibly empty, for each disease. An empty list means
        // the disease has not been fetched yet.
        if (savedRecipes.isEmpty()) {
            // 未取得の時は取得してくる
            activity.showAsyncProgress();
            activity.presenter.sortRecipes(activity.selectedTabId, LcRecipeListActivity.FIRST_PAGE_NO.intValue());
        } else {
            // 取得済の時はフィールドから復元
            activity.recipeAdapter.addAll(savedRecipes);

            // 最後にとっていたカーソルを復元。
            // 再びAPIは呼ばれない
            int savedPosition = activity.pageNumbers.get(activity.selectedDisease);
            // The saved position is unboxed from pageNumbers, so it relies on an entry having been
            // stored when this disease was last left.
            activity.recipeListView.setSelection(savedPosition);
            activity.recipeListView.setVisibility(View.VISIBLE);

            // Thumbnails are requested again for the restored rows, because clearing the adapter
            // dropped the row views.
            activity.requestThumbnails(savedRecipes);
        }
    } // onTabSelected

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {}

    @Override
    public void onTabReselected(TabLayout.Tab tab) {}
}
