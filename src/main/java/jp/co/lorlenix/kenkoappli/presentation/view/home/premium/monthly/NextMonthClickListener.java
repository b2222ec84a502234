package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// Generated code from Butter Knife. Do not modify!
class NextMonthClickListener extends DebouncingOnClickListener {
  /**
   * Forwards a debounced click to the fragment's next month handler, which then applies its own
   * navigation lock.
   */
  final MonthlyFragment$$ViewBinder.MonthlyFragmentUnbinder binding;

  final MonthlyFragment fragment;

  NextMonthClickListener(MonthlyFragment$$ViewBinder.MonthlyFragmentUnbinder binding,
      final MonthlyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onNextMonthClicked();
  }
}
