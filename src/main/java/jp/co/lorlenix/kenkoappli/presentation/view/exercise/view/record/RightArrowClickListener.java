/*
 * Forwards a click on the weekly calendar's right arrow to RecordWeeklyView.onRightArrowClicked,
 * with repeated rapid clicks filtered by the DebouncingOnClickListener base class.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RightArrowClickListener extends DebouncingOnClickListener {
  final RecordWeeklyView$$ViewBinder.RecordWeeklyViewUnbinder binding;

  final RecordWeeklyView view;

  RightArrowClickListener(RecordWeeklyView$$ViewBinder.RecordWeeklyViewUnbinder binding, RecordWeeklyView view) {
    this.binding = binding;

    this.view = view;
  }

  /**
   * Reached only through the base class's onClick after its debounce check passes.
   */
  @Override public void doClick(View v) {
    view.onRightArrowClicked();
  }
}
