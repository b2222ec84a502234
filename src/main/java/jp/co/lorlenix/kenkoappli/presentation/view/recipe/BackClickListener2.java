/*
 * Debounced click listener that ignores the clicked view and forwards each accepted click to
 * onBackClick of the LcRecipeHelpActivity passed to its constructor.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener2 extends DebouncingOnClickListener {
  final LcRecipeHelpActivity$$ViewBinder.HelpBinding binder;

  final LcRecipeHelpActivity activity;

  BackClickListener2(LcRecipeHelpActivity$$ViewBinder.HelpBinding binder, LcRecipeHelpActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onBackClick();
  }
}
