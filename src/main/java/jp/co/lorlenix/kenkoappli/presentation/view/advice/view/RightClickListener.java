package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards the right-side click, with the clicked view, to
 * AdviceMyMedicalResultFragment.onClickRight.
 */
class RightClickListener extends b_2 {
  final AdviceMyMedicalResultFragment$$ViewBinder.FragmentViewUnbinder binder;
  final AdviceMyMedicalResultFragment fragment;

  RightClickListener(AdviceMyMedicalResultFragment$$ViewBinder.FragmentViewUnbinder binder, AdviceMyMedicalResultFragment fragment) {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void a(View clicked) {
    this.fragment.onClickRight(clicked);
  }
}
