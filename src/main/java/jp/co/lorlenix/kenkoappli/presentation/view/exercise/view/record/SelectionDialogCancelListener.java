/*
 * Forwards a click on a selection dialog's cancel control to AbsSelectionDialog.onCancelClicked,
 * with repeated rapid clicks filtered by the DebouncingOnClickListener base class.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectionDialogCancelListener extends DebouncingOnClickListener {
  final AbsSelectionDialog$$ViewBinder.SelectionDialogUnbinder binding;

  final AbsSelectionDialog dialog;

  SelectionDialogCancelListener(AbsSelectionDialog$$ViewBinder.SelectionDialogUnbinder binding,
      AbsSelectionDialog dialog) {
    this.binding = binding;

    this.dialog = dialog;
  }

  /**
   * Every concrete selection dialog shares this handler through the common binding.
   */
  @Override public void doClick(View v) {
    dialog.onCancelClicked();
  }
}
