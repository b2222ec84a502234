/*
 * A debounced click listener for the drawer's user-info item. It hands the clicked view to
 * OrgDrawerView.onItemClicked, which dispatches on the view's id.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrgDrawerUserInfoListener extends DebouncingOnClickListener {
  final OrgDrawerView$$ViewBinder.OrgDrawerViewBinding binding;
  final OrgDrawerView target;

  OrgDrawerUserInfoListener(final OrgDrawerView$$ViewBinder.OrgDrawerViewBinding binding, final OrgDrawerView target) {
    this.binding = binding;
    this.target = target;
  }

  @Override public void doClick(View view) {
      target.onItemClicked(view);
  }
}
