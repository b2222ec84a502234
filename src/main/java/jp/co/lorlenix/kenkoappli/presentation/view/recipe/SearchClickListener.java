/*
 * Debounced click listener that calls onSearchClick on the ConvenienceRecipeSearchActivity it was
 * built with, and keeps that activity's ViewUnbinder alongside.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
	final ConvenienceRecipeSearchActivity$$ViewBinder.ViewUnbinder binder;
	final ConvenienceRecipeSearchActivity activity;

	SearchClickListener(ConvenienceRecipeSearchActivity$$ViewBinder.ViewUnbinder binder,
						ConvenienceRecipeSearchActivity activity) {
		this.binder		= binder;
		this.activity	= activity;
	}

	@Override
	public void doClick(View view) {
		this.activity.onSearchClick();
	}
}
