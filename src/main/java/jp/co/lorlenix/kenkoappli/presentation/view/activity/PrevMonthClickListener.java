package jp.co.lorlenix.kenkoappli.presentation.view.activity;

import android.view.View;

import butterknife.a.b_2;

/**
 * Passes taps on the previous-month button to the activity, which moves one page toward older
 * months.
 */
class PrevMonthClickListener extends b_2 {

  final BmiHistoryActivity$$ViewBinder.BmiHistoryUnbinder binder;

  final BmiHistoryActivity activity;

  PrevMonthClickListener(final BmiHistoryActivity$$ViewBinder.BmiHistoryUnbinder binder,
      final BmiHistoryActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    this.activity.onPrevMonthClicked();
  }
}
