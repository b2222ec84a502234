/*
 * Click handler for the left arrow. The debouncing base class drops rapid repeat clicks, and
 * doClick forwards an accepted click to the fragment's onLeftArrowClicked.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LeftArrowClickListener extends DebouncingOnClickListener {
  final WeeklyHistoryFragment$$ViewBinder.WeeklyHistoryFragmentUnbinder binder;

  final WeeklyHistoryFragment fragment;

  LeftArrowClickListener(final WeeklyHistoryFragment$$ViewBinder.WeeklyHistoryFragmentUnbinder binder,
      final WeeklyHistoryFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(final View view) {
    fragment.onLeftArrowClicked();
  }
}
