package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.View;

import butterknife.a.b_2;

/**
 * Sends clicks on the monthly button to ThisWeekViewDisney.onMonthlyButtonClicked.
 */
class MonthlyButtonClickListener extends b_2 {
  final ThisWeekViewDisney$$ViewBinder.ThisWeekViewDisneyBinding binding;
  final ThisWeekViewDisney disney;

  MonthlyButtonClickListener(ThisWeekViewDisney$$ViewBinder.ThisWeekViewDisneyBinding binding, ThisWeekViewDisney disney) {
    this.binding = binding;
    this.disney = disney;
  }

  @Override
  public void a(View v) {
    disney.onMonthlyButtonClicked();
  }
}
