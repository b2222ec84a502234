/*
 * Forwards a debounced tap on the first brand item of ConvenienceRecipeSearchActivity to its
 * onBrandItem1Click.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** ブランド選択：項目１クリックリスナー */
class SearchBrandItem1ClickListener extends DebouncingOnClickListener {

	final ConvenienceRecipeSearchActivity$$ViewBinder.ViewUnbinder binder;
	
	/** アクティビティ */
	final ConvenienceRecipeSearchActivity activity;

	/**
	 * コンストラクタ
	 * @param binder バインダ 
	 * @param activity アクティビティ 
	 */
	SearchBrandItem1ClickListener(ConvenienceRecipeSearchActivity$$ViewBinder.ViewUnbinder binder, ConvenienceRecipeSearchActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}
	
	@Override
	public void doClick(View view) {
		// Runs at most once per debounce window, which is shared with all ButterKnife debounced
		// listeners.
		activity.onBrandItem1Click();
	}

	
}
