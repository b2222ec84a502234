/*
 * Forwards a debounced click to LcRecipeListActivity.onHelpClick and ignores the clicked view.
 * ButterKnife's debouncing base drops clicks that arrive before its re-enable post runs, so a
 * rapid double tap opens help once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * LcRecipeListActivity のヘルプボタンのクリックリスナー。
 */
class HelpClickListener2 extends DebouncingOnClickListener {
    final LcRecipeListActivity$$ViewBinder.RecipeListUnbinder binder;
    final LcRecipeListActivity activity;

    HelpClickListener2(LcRecipeListActivity$$ViewBinder.RecipeListUnbinder binder,
                       LcRecipeListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onHelpClick();
    }
}
