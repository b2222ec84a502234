/*
 * Debounced click listener that calls onRecipeListClick on the FincRecipeDetailActivity it was
 * built with, and keeps that activity's FincRecipeDetailBinding alongside.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecipeListClickListener extends DebouncingOnClickListener {
	final FincRecipeDetailActivity$$ViewBinder.FincRecipeDetailBinding binder;
	final FincRecipeDetailActivity activity;

	RecipeListClickListener(FincRecipeDetailActivity$$ViewBinder.FincRecipeDetailBinding binder,
							FincRecipeDetailActivity activity) {
		this.binder		= binder;
		this.activity	= activity;
	}

	@Override
	public void doClick(View view) {
		this.activity.onRecipeListClick();
	}
}
