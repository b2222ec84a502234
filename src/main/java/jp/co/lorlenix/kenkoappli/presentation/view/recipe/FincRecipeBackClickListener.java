/*
 * Forwards a click on the recipe list screen's back button to FincRecipeListActivity.onBackClick.
 * It goes through ButterKnife's DebouncingOnClickListener, which holds back clicks that arrive
 * while an earlier one is still being debounced.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FincRecipeBackClickListener extends DebouncingOnClickListener {
    final jp.co.lorlenix.kenkoappli.presentation.view.recipe.FincRecipeListActivity$$ViewBinder.FincRecipeListBinding binding;
    final FincRecipeListActivity activity;

    FincRecipeBackClickListener(jp.co.lorlenix.kenkoappli.presentation.view.recipe.FincRecipeListActivity$$ViewBinder.FincRecipeListBinding binding, FincRecipeListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class decides whether a click reaches doClick, so this method, and
        // not onClick, is overridden.
        activity.onBackClick();
    }
}
