/*
 * Closes OikenRecipeSearchActivity through its closeWithResult when the header's back button is
 * clicked; no debounce wraps this interface listener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;

import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeHeaderView;

/** ヘッダークリックリスナー */
class SearchHeaderClickListener implements OikenRecipeHeaderView.OnBackButtonClickListener {

	/** アクティビティ */
	final OikenRecipeSearchActivity activity;
	
	/** コンストラクタ */
	SearchHeaderClickListener(OikenRecipeSearchActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onBackButtonClick(View view) {
		activity.closeWithResult();
	}

}
