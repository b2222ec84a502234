/*
 * Forwards a debounced tap on TanitaRecipeListActivity to its goToFincRecipe.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** クリックリスナー */
class TanitaListGoToRecipeClickListener extends DebouncingOnClickListener {

	final TanitaRecipeListActivity$$ViewBinder.TanitaRecipeListBinder binder;
	
	/** アクティビティ */
	final TanitaRecipeListActivity activity;

	/**
	 * コンストラクタ
	 * @param binder バインダ 
	 * @param activity アクティビティ 
	 */
	TanitaListGoToRecipeClickListener(TanitaRecipeListActivity$$ViewBinder.TanitaRecipeListBinder binder, TanitaRecipeListActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// Called only after the base onClick passes its debounce check, which is shared with every
		// ButterKnife debounced listener.
		activity.goToFincRecipe();
	}

}
