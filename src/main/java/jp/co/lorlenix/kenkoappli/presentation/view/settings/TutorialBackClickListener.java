/*
 * Forwards a debounced tap on the tutorial's back control to the activity's back method.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TutorialBackClickListener extends DebouncingOnClickListener {

  final TutorialActivity$$ViewBinder.ViewHolder holder;

  final TutorialActivity activity;

  TutorialBackClickListener(TutorialActivity$$ViewBinder.ViewHolder holder, TutorialActivity activity) {
    this.holder = holder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is not passed on, because back takes no arguments.
    activity.back();
  }
}
