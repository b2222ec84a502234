package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards clicks on the right arrow, which leads to the next week.
 */
class RightArrowClickListener extends b_2 {
  final WeeklyHistoryFragment$$ViewBinder.WeeklyHistoryFragmentUnbinder binder;

  final WeeklyHistoryFragment fragment;

  RightArrowClickListener(final WeeklyHistoryFragment$$ViewBinder.WeeklyHistoryFragmentUnbinder binder,
      final WeeklyHistoryFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void a(final View view) {
    fragment.onRightArrowClicked();
  }
}
