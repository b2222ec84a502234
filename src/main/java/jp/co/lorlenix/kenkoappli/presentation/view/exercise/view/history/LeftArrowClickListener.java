package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards clicks on the left arrow, which leads to the previous week.
 */
class LeftArrowClickListener extends b_2 {
  final WeeklyHistoryFragment$$ViewBinder.WeeklyHistoryFragmentUnbinder binder;

  final WeeklyHistoryFragment fragment;

  LeftArrowClickListener(final WeeklyHistoryFragment$$ViewBinder.WeeklyHistoryFragmentUnbinder binder,
      final WeeklyHistoryFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void a(final View view) {
    fragment.onLeftArrowClicked();
  }
}
