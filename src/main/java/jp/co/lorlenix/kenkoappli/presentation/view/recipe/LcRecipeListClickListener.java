/*
 * Forwards a click to LcRecipeDetailActivity.onRecipeListClick with the clicked view. It goes
 * through ButterKnife's DebouncingOnClickListener, which holds back clicks while an earlier one is
 * being debounced.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LcRecipeListClickListener extends DebouncingOnClickListener {
    final LcRecipeDetailActivity$$ViewBinder.DetailBinding binding;
    final LcRecipeDetailActivity activity;

    LcRecipeListClickListener(LcRecipeDetailActivity$$ViewBinder.DetailBinding binding, LcRecipeDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onRecipeListClick(view);
    }
}
