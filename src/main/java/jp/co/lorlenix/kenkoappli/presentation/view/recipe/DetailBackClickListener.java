/*
 * Forwards a click to the recipe detail activity's back handler. The base class drops rapid repeat
 * clicks before doClick runs, and the binding is stored alongside the activity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailBackClickListener extends DebouncingOnClickListener {
  final FincRecipeDetailActivity$$ViewBinder.FincRecipeDetailBinding binding;
  final FincRecipeDetailActivity activity;

  DetailBackClickListener(FincRecipeDetailActivity$$ViewBinder.FincRecipeDetailBinding binding, FincRecipeDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onBackClick();
  }
}
