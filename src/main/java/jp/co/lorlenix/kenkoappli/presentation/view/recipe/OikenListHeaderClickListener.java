/*
 * Handles the OikenRecipeHeaderView back button on the list screen by calling the activity's
 * returnSearchResult. It is a plain interface listener, so no debounce applies and every click
 * reaches the activity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;

import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeHeaderView;

/** ヘッダークリックリスナー */
class OikenListHeaderClickListener implements OikenRecipeHeaderView.OnBackButtonClickListener {

	/** アクティビティ */
	final OikenRecipeListActivity activity;
	
	/** コンストラクタ */
	OikenListHeaderClickListener(OikenRecipeListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onBackButtonClick(View view) {
		activity.returnSearchResult();
	}

}
