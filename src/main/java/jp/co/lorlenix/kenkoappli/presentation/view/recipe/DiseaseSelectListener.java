/*
 * Click listener with ButterKnife debouncing that routes each accepted click to the activity's
 * onDiseaseClick, holding the binding and activity given at construction.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiseaseSelectListener extends DebouncingOnClickListener {
  final LcRecipeHelpActivity$$ViewBinder.HelpBinding binding;

  final LcRecipeHelpActivity activity;

  DiseaseSelectListener(LcRecipeHelpActivity$$ViewBinder.HelpBinding binding,
      LcRecipeHelpActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onDiseaseClick(view);
  }
}
