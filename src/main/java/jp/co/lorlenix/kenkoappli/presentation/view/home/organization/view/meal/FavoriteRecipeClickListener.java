/*
 * Click listener that forwards a debounced click on the favorite-recipe view to
 * MealFragment.onFavoriteRecipeClicked. It is created by MealFragment$$ViewBinder.Bindings, which
 * it also holds.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.meal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteRecipeClickListener extends DebouncingOnClickListener {
    final MealFragment$$ViewBinder.Bindings binder;
    final MealFragment fragment;

    FavoriteRecipeClickListener(MealFragment$$ViewBinder.Bindings binder, MealFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onFavoriteRecipeClicked();
    }
}
