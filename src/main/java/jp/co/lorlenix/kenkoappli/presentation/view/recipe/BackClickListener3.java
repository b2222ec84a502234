/*
 * Forwards a debounced click to LcRecipeListActivity.onBackClick and ignores the clicked view.
 * ButterKnife's debouncing base drops clicks that arrive before its re-enable post runs, so a
 * rapid double tap triggers only one back action.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * LcRecipeListActivity の戻るボタンのクリックリスナー。
 */
class BackClickListener3 extends DebouncingOnClickListener {
    final LcRecipeListActivity$$ViewBinder.RecipeListUnbinder binder;
    final LcRecipeListActivity activity;

    BackClickListener3(LcRecipeListActivity$$ViewBinder.RecipeListUnbinder binder,
                       LcRecipeListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClick();
    }
}
