package jp.co.lorlenix.kenkoappli.presentation.view.activity;

import android.view.View;

import butterknife.a.b_2;

/**
 * Passes taps on the next-month button to the activity, which moves one page toward newer months.
 */
class NextMonthClickListener extends b_2 {

  final BmiHistoryActivity$$ViewBinder.BmiHistoryUnbinder binder;

  final BmiHistoryActivity activity;

  NextMonthClickListener(final BmiHistoryActivity$$ViewBinder.BmiHistoryUnbinder binder,
      final BmiHistoryActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    this.activity.onNextMonthClicked();
  }
}
