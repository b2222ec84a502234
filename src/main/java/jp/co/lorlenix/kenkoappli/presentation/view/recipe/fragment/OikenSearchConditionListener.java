/*
 * Relays clicks and removals from the mood item list to the search condition fragment's
 * searchConditionListener, and after a removal that leaves the mood list with no items it shows
 * the placeholder text again and hides the clear-all button.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.view.View;

import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.KibunItemListManager;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeSearchKibunItem;

/**
 * レシピ検索条件View用リスナ
 */
class OikenSearchConditionListener implements KibunItemListManager.KibunItemListener {

    private final OikenRecipeSearchConditionFragment fragment;

    /**
     * コンストラクタ
     * @param parentFragment Listenerを設定する親Fragment
     */
    OikenSearchConditionListener(final OikenRecipeSearchConditionFragment parentFragment) {
        super();
        fragment = parentFragment;
    }

    @Override
    public void onItemClick(final OikenRecipeSearchKibunItem item) {

        // The listener may be unset, so each notification is skipped while it is null.
        if (fragment.searchConditionListener != null) {
            // 選択された気分をレシピ一覧画面に通知する
            fragment.searchConditionListener.onMoodAdded(item);
        }
    }

    @Override
    public void onItemRemove(final OikenRecipeSearchKibunItem item) {
        // The visibility update runs whether or not a listener is set.
        if (fragment.kibunView.getAdapter().getCount() == 0) {
            fragment.kibunText.setVisibility(View.VISIBLE);
            fragment.kibunAllClearImageButton.setVisibility(View.GONE);
        }
        if (fragment.searchConditionListener != null) {
            fragment.searchConditionListener.onMoodRemoved(item);
        }
    }
}
