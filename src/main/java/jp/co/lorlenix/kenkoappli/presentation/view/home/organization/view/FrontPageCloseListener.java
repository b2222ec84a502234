/*
 * A debounced click listener for the dialog's close view. Each click is forwarded to
 * FrontPageDialog.onCloseClicked, which dismisses the dialog. It holds the binding that installed
 * it and the dialog it calls.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FrontPageCloseListener extends DebouncingOnClickListener {
  final FrontPageDialog$$ViewBinder.FrontPageDialogBinding binding;
  final FrontPageDialog target;

  FrontPageCloseListener(final FrontPageDialog$$ViewBinder.FrontPageDialogBinding binding, final FrontPageDialog target) {
    this.binding = binding;
    this.target = target;
  }

  @Override public void doClick(View view) {
      target.onCloseClicked();
  }
}
