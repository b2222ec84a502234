package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.view.View;

import butterknife.a.b_2;

class PastStepsClickListener extends b_2 {
  final WeeklyStampCardView view;

  final WeeklyStampCardView$$ViewBinder.WeeklyStampCardUnbinder binder;

  PastStepsClickListener(WeeklyStampCardView$$ViewBinder.WeeklyStampCardUnbinder binder,
      WeeklyStampCardView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public void a(View v) {
    this.view.onPastStepsClicked();
  }
}
