/*
 * A debounced click listener for the drawer's height-and-weight item. It passes the clicked view
 * to OrgDrawerView.onItemClicked, which picks the action by the view's id.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrgDrawerHeightWeightListener extends DebouncingOnClickListener {
  final OrgDrawerView$$ViewBinder.OrgDrawerViewBinding binding;
  final OrgDrawerView target;

  OrgDrawerHeightWeightListener(final OrgDrawerView$$ViewBinder.OrgDrawerViewBinding binding,
      final OrgDrawerView target) {
    this.binding = binding;
    this.target = target;
  }

  @Override public void doClick(View view) {
      target.onItemClicked(view);
  }
}
