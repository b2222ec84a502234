/*
 * Forwards a click to the recipe detail activity's movie playback. The base class drops rapid
 * repeat clicks, so a quick double tap starts playback only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailPlayMovieClickListener extends DebouncingOnClickListener {
  final FincRecipeDetailActivity$$ViewBinder.FincRecipeDetailBinding binding;
  final FincRecipeDetailActivity activity;

  DetailPlayMovieClickListener(FincRecipeDetailActivity$$ViewBinder.FincRecipeDetailBinding binding, FincRecipeDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.playRecipeMovie();
  }
}
