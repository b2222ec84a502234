/*
 * Debounced click listener that the view binder attaches to the medical checkup image; each
 * accepted tap calls MonthlyFragment.onClickImgMedicalCheckup, which in turn calls
 * HomeNavigator.INSTANCE.openPrmAdvice.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// Generated code from Butter Knife. Do not modify!
class MedicalCheckupClickListener extends DebouncingOnClickListener {
  final MonthlyFragment$$ViewBinder.MonthlyFragmentUnbinder binding;

  final MonthlyFragment fragment;

  MedicalCheckupClickListener(MonthlyFragment$$ViewBinder.MonthlyFragmentUnbinder binding,
      final MonthlyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClickImgMedicalCheckup();
  }
}
