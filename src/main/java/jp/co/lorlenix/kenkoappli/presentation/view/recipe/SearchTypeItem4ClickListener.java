/*
 * Forwards a debounced tap on the fourth meal type item of ConvenienceRecipeSearchActivity to its
 * onTypeItem4Click.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** 食事タイプ選択：項目４クリックリスナー */
class SearchTypeItem4ClickListener extends DebouncingOnClickListener {

	final ConvenienceRecipeSearchActivity$$ViewBinder.ViewUnbinder binder;
	
	/** アクティビティ */
	final ConvenienceRecipeSearchActivity activity;

	/**
	 * コンストラクタ
	 * @param binder バインダ 
	 * @param activity アクティビティ 
	 */
	SearchTypeItem4ClickListener(ConvenienceRecipeSearchActivity$$ViewBinder.ViewUnbinder binder, ConvenienceRecipeSearchActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// Reached only after the base onClick passes its debounce check; until the re-enable runs,
		// clicks on every debounced view are ignored.
		activity.onTypeItem4Click();
	}

}
