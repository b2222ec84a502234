/*
 * Forwards a debounced click on the recipe list screen's Tanita button to
 * FincRecipeListActivity.goToTanitaRecipe, which opens TanitaRecipeListActivity and slides it in
 * with PUSH_LEFT.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TanitaRecipeClickListener extends DebouncingOnClickListener {
    final jp.co.lorlenix.kenkoappli.presentation.view.recipe.FincRecipeListActivity$$ViewBinder.FincRecipeListBinding binding;
    final FincRecipeListActivity activity;

    TanitaRecipeClickListener(jp.co.lorlenix.kenkoappli.presentation.view.recipe.FincRecipeListActivity$$ViewBinder.FincRecipeListBinding binding, FincRecipeListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.goToTanitaRecipe();
    }
}
