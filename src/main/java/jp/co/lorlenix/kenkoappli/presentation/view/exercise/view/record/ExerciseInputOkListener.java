/*
 * Forwards a click on the exercise input dialog's OK control to ExerciseInputDialog.onOkClicked,
 * with repeated rapid clicks filtered by the DebouncingOnClickListener base class.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExerciseInputOkListener extends DebouncingOnClickListener {
  final ExerciseInputDialog$$ViewBinder.Binding binding;

  final ExerciseInputDialog dialog;

  ExerciseInputOkListener(ExerciseInputDialog$$ViewBinder.Binding binding, ExerciseInputDialog dialog) {
    this.binding = binding;

    this.dialog = dialog;
  }

  /**
   * The clicked view itself is passed on to the dialog.
   */
  @Override public void doClick(View v) {
    dialog.onOkClicked(v);
  }
}
