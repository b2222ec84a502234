/*
 * Applies keyword edits and submissions from the search fragment to OikenRecipeListActivity. It
 * stores the word and reruns the search only when the word has changed.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment.RecipeSearchBaseFragment;

/** 検索キーワードリスナー */
class SearchKeywordListener implements RecipeSearchBaseFragment.SearchWordListener {

	/** アクティビティ */
	final OikenRecipeListActivity activity;
	
	/**
     * コンストラクタ
     */
	SearchKeywordListener(OikenRecipeListActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * キーワード更新・確定処理（共通）
	 * @param value 更新設定値
	 */
	private void applyKeyword(String value) {
        // Typing "tofu" and then submitting "tofu" runs one search, not two; preSearchWord must be
        // non-null here.
        if (!activity.preSearchWord.equals(value)) {
            activity.preSearchWord = value;
            activity.runSearch();
        }
    }

	@Override
	public void onKeywordChanged(String value) {
		applyKeyword(value);
	}

	@Override
	public void onKeywordSubmitted(String value) {
		applyKeyword(value);
	}

}
