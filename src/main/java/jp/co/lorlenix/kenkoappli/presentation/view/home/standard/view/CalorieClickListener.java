/*
 * Click listener built on Butter Knife's DebouncingOnClickListener that forwards each click it
 * accepts to ThisWeekView.onCalorieClicked(), keeping the binding and view it was constructed
 * with.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CalorieClickListener extends DebouncingOnClickListener {
  final ThisWeekView$$ViewBinder.ThisWeekViewBinding binding;
  final ThisWeekView thisWeekView;

  CalorieClickListener(ThisWeekView$$ViewBinder.ThisWeekViewBinding binding, ThisWeekView thisWeekView) {
    this.binding = binding;
    this.thisWeekView = thisWeekView;
  }

  @Override
  public void doClick(View view) {
    thisWeekView.onCalorieClicked();
  }
}
