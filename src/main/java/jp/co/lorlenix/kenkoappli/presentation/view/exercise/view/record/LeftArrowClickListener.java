/*
 * Forwards a click on the weekly calendar's left arrow to RecordWeeklyView.onLeftArrowClicked,
 * with repeated rapid clicks filtered by the DebouncingOnClickListener base class.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LeftArrowClickListener extends DebouncingOnClickListener {
  final RecordWeeklyView$$ViewBinder.RecordWeeklyViewUnbinder binding;

  final RecordWeeklyView view;

  LeftArrowClickListener(RecordWeeklyView$$ViewBinder.RecordWeeklyViewUnbinder binding, RecordWeeklyView view) {
    this.binding = binding;

    this.view = view;
  }

  /**
   * Reached only through the base class's onClick after its debounce check passes.
   */
  @Override public void doClick(View v) {
    view.onLeftArrowClicked();
  }
}
