/*
 * Debounced click listener that the view binder attaches to the family invite image; each accepted
 * tap calls MonthlyFragment.onClickFamilyInviteClover, which starts SettingPassAuthActivity with
 * the EDIT_FAMILY authentication type.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// Generated code from Butter Knife. Do not modify!
class FamilyInviteClickListener extends DebouncingOnClickListener {
  final MonthlyFragment$$ViewBinder.MonthlyFragmentUnbinder binding;

  final MonthlyFragment fragment;

  FamilyInviteClickListener(MonthlyFragment$$ViewBinder.MonthlyFragmentUnbinder binding,
      final MonthlyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClickFamilyInviteClover();
  }
}
