/*
 * Routes the back-button tap on ConvenienceRecipeListActivity to its onBackClick, after
 * ButterKnife's debounce.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** クリックリスナー */
class ConvenienceListBackClickListener extends DebouncingOnClickListener {

	final ConvenienceRecipeListActivity$$ViewBinder.ConvenienceRecipeListActivityUnbinder binder;
	
	/** アクティビティ */
	final ConvenienceRecipeListActivity activity;

	/**
	 * コンストラクタ
	 * @param binder バインダ 
	 * @param activity アクティビティ 
	 */
	ConvenienceListBackClickListener(ConvenienceRecipeListActivity$$ViewBinder.ConvenienceRecipeListActivityUnbinder binder, ConvenienceRecipeListActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}
	
	@Override
	public void doClick(View view) {
		// A quick second tap on this or any other debounced view is dropped until the base class's
		// posted re-enable runs, so a burst of taps calls onBackClick once.
		activity.onBackClick();
	}

}
