/*
 * Debounced click listener that the view binder attaches to the clover/calendar button; each
 * accepted tap calls MonthlyFragment.onCloverCalendarButtonClicked, which flips the fragment
 * between its calendar panel and its clover panel.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// Generated code from Butter Knife. Do not modify!
class CloverButtonClickListener extends DebouncingOnClickListener {
  final MonthlyFragment$$ViewBinder.MonthlyFragmentUnbinder binding;

  final MonthlyFragment fragment;

  CloverButtonClickListener(MonthlyFragment$$ViewBinder.MonthlyFragmentUnbinder binding,
      final MonthlyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onCloverCalendarButtonClicked();
  }
}
