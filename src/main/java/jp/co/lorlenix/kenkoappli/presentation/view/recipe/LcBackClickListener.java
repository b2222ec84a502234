/*
 * Forwards a debounced click to LcRecipeDetailActivity.onBackClick together with the clicked view,
 * keeping the detail binding alongside the activity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LcBackClickListener extends DebouncingOnClickListener {
    final LcRecipeDetailActivity$$ViewBinder.DetailBinding binding;
    final LcRecipeDetailActivity activity;

    LcBackClickListener(LcRecipeDetailActivity$$ViewBinder.DetailBinding binding, LcRecipeDetailActivity cls) {
        this.binding = binding;
        this.activity = cls;
    }


    @Override
    public void doClick(View view) {
        activity.onBackClick(view);
    }
}
