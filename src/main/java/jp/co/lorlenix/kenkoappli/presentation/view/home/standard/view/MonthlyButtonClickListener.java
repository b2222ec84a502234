/*
 * Click listener built on Butter Knife's DebouncingOnClickListener that forwards each click it
 * accepts to ThisWeekViewDisney.onMonthlyButtonClicked(), keeping the binding and view it was
 * constructed with.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MonthlyButtonClickListener extends DebouncingOnClickListener {
  final ThisWeekViewDisney$$ViewBinder.ThisWeekViewDisneyBinding binding;
  final ThisWeekViewDisney disney;

  MonthlyButtonClickListener(ThisWeekViewDisney$$ViewBinder.ThisWeekViewDisneyBinding binding, ThisWeekViewDisney disney) {
    this.binding = binding;
    this.disney = disney;
  }

  @Override
  public void doClick(View v) {
    disney.onMonthlyButtonClicked();
  }
}
