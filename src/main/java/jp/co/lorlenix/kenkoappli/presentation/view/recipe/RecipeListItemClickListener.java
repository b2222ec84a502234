/*
 * Opens LcRecipeDetailActivity for a tapped row of the recipe list. It disables the list and posts
 * EnableListRunnable after 1000 ms. It then turns the row id into the recipe id, launches the
 * detail for a result and applies a push-left transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.content.Intent;
import android.view.View;

import jp.co.lorlenix.kenkoappli.code.HealthDeviceProvider;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;

/** 
 * レシピ検索：リスト画面：リストアイテムクリックリスナ
 */
class RecipeListItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	final LcRecipeListActivity activity;
	
	RecipeListItemClickListener(LcRecipeListActivity activity) {
		this.activity = activity;
	}
    /**
     * リストアイテムクリック
     */
    @Override
    public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
        Logger.d(LcRecipeListActivity.TAG20, "ClickListId: " + id);

        //連打防止
        activity.recipeListView.setEnabled(false);
        // The list is disabled first, so a second tap before the delayed runnable runs is not
        // delivered to this listener.
        view.postDelayed(new EnableListRunnable(this), 1000);

        // 詳細画面に遷移
        String recId = String.valueOf(id);

        // The adapter's item id becomes the recipe id as text; for example, id 42 gives "42".
        Intent intent = LcRecipeDetailActivity.createIntent(
        		activity.getApplicationContext(),
                recId,
                HealthDeviceProvider.LC,
                LcRecipeDetailActivity.EntryPoint.RECIPE_LIST);

        LcRecipeDetailActivity.launchForResult(activity, intent);
        activity.applyTransition(TransitionType.PUSH_LEFT);
    }
}
