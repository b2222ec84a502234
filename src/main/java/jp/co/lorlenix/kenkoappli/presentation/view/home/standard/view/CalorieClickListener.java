package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.View;

import butterknife.a.b_2;

/**
 * Sends clicks on the calorie view to ThisWeekView.onCalorieClicked. The binding reference is kept
 * and never used.
 */
class CalorieClickListener extends b_2 {
  final ThisWeekView$$ViewBinder.ThisWeekViewBinding binding;
  final ThisWeekView thisWeekView;

  CalorieClickListener(ThisWeekView$$ViewBinder.ThisWeekViewBinding binding, ThisWeekView thisWeekView) {
    this.binding = binding;
    this.thisWeekView = thisWeekView;
  }

  @Override
  public void a(View view) {
    thisWeekView.onCalorieClicked();
  }
}
