/*
 * Debounced click handler that passes the clicked view on to
 * AdviceMyMedicalResultFragment.onClickRight.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RightClickListener extends DebouncingOnClickListener {
  final AdviceMyMedicalResultFragment$$ViewBinder.FragmentViewUnbinder binder;
  final AdviceMyMedicalResultFragment fragment;

  RightClickListener(AdviceMyMedicalResultFragment$$ViewBinder.FragmentViewUnbinder binder, AdviceMyMedicalResultFragment fragment) {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The base class ignores clicks that arrive before it re-enables itself, so a double tap reaches
   * onClickRight only once.
   */
  @Override
  public void doClick(View clicked) {
    this.fragment.onClickRight(clicked);
  }
}
