/*
 * Debounced click handler attached to the orgPastSteps view. It forwards each accepted click to
 * WeeklyStampCardView.onPastStepsClicked, which opens the step history.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PastStepsClickListener extends DebouncingOnClickListener {
  final WeeklyStampCardView view;

  final WeeklyStampCardView$$ViewBinder.WeeklyStampCardUnbinder binder;

  PastStepsClickListener(WeeklyStampCardView$$ViewBinder.WeeklyStampCardUnbinder binder,
      WeeklyStampCardView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    // WeeklyStampCardUnbinder.unbind detaches this listener, after which it is no longer called.
    this.view.onPastStepsClicked();
  }
}
