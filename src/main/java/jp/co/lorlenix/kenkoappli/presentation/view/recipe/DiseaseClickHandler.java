/*
 * Debounced click listener that forwards clicks to LcRecipeHelpActivity.onDiseaseClick and keeps
 * the binding and activity it was built with.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiseaseClickHandler extends DebouncingOnClickListener {
  final LcRecipeHelpActivity$$ViewBinder.HelpBinding binding;

  final LcRecipeHelpActivity activity;

  DiseaseClickHandler(LcRecipeHelpActivity$$ViewBinder.HelpBinding binding,
      LcRecipeHelpActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onDiseaseClick(view);
  }
}
