/*
 * Debounced click handler that passes the clicked view on to
 * AdviceMyMedicalResultFragment.onClickLeft.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LeftClickListener extends DebouncingOnClickListener {
  final AdviceMyMedicalResultFragment$$ViewBinder.FragmentViewUnbinder binder;
  final AdviceMyMedicalResultFragment fragment;

  LeftClickListener(AdviceMyMedicalResultFragment$$ViewBinder.FragmentViewUnbinder binder, AdviceMyMedicalResultFragment fragment) {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The base class ignores clicks that arrive before it re-enables itself, so a double tap reaches
   * onClickLeft only once.
   */
  @Override
  public void doClick(View clicked) {
    this.fragment.onClickLeft(clicked);
  }
}
