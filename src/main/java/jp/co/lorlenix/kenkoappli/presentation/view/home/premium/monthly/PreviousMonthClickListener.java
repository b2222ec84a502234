package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// Generated code from Butter Knife. Do not modify!
class PreviousMonthClickListener extends DebouncingOnClickListener {
  /**
   * Forwards a debounced click to the fragment's previous month handler. The fragment's own
   * one-second lock still applies after this.
   */
  final MonthlyFragment$$ViewBinder.MonthlyFragmentUnbinder binding;

  final MonthlyFragment fragment;

  PreviousMonthClickListener(
      MonthlyFragment$$ViewBinder.MonthlyFragmentUnbinder binding,
      final MonthlyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onPreviousMonthClicked();
  }
}
