/*
 * A debounced click listener for the point-grant-list view. Each click is forwarded to
 * FrontPageDialog.onPointGrantListClicked, which dismisses the dialog and opens the grant list.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FrontPageGrantListListener extends DebouncingOnClickListener {
  final FrontPageDialog$$ViewBinder.FrontPageDialogBinding binding;
  final FrontPageDialog target;

  FrontPageGrantListListener(final FrontPageDialog$$ViewBinder.FrontPageDialogBinding binding, final FrontPageDialog target) {
    this.binding = binding;
    this.target = target;
  }

  @Override public void doClick(View view) {
      target.onPointGrantListClicked();
  }
}
