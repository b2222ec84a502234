/*
 * Debounced click listener that calls onBackClick on the ConvenienceRecipeSearchActivity it was
 * built with; it also holds that activity's ViewUnbinder.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
	final ConvenienceRecipeSearchActivity$$ViewBinder.ViewUnbinder binder;
	final ConvenienceRecipeSearchActivity activity;

	BackClickListener(ConvenienceRecipeSearchActivity$$ViewBinder.ViewUnbinder binder,
					  ConvenienceRecipeSearchActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		this.activity.onBackClick();
	}
}
