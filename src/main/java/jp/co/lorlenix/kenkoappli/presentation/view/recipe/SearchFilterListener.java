/*
 * Handles keyword events from the search fragment on OikenRecipeSearchActivity. Edits made while
 * typing are ignored, and a submit opens the result list without passing the submitted value on.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment.RecipeSearchBaseFragment;

/** 絞り込みリスナー */
class SearchFilterListener implements RecipeSearchBaseFragment.SearchWordListener {

	/** アクティビティ */
	final OikenRecipeSearchActivity activity;
	
	/**
	 * コンストラクタ
	 * @param activity アクティビティ 
	 */
	SearchFilterListener(OikenRecipeSearchActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onKeywordChanged(String value) {}

	@Override
	public void onKeywordSubmitted(String value) {
		activity.openResultList();
	}

}
