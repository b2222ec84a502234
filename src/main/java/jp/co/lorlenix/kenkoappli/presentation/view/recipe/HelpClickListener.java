/*
 * Debounced click listener that passes each accepted click, together with the clicked view, to
 * onDiseaseClick of the LcRecipeHelpActivity given to its constructor.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HelpClickListener extends DebouncingOnClickListener {
  final LcRecipeHelpActivity$$ViewBinder.HelpBinding binder;

  final LcRecipeHelpActivity activity;

  HelpClickListener(LcRecipeHelpActivity$$ViewBinder.HelpBinding binder, LcRecipeHelpActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onDiseaseClick(view);
  }
}
