/*
 * Forwards a click on the exercise input dialog's cancel control to
 * ExerciseInputDialog.onCancelClicked, with repeated rapid clicks filtered by the
 * DebouncingOnClickListener base class.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExerciseInputCancelListener extends DebouncingOnClickListener {
  final ExerciseInputDialog$$ViewBinder.Binding binding;

  final ExerciseInputDialog dialog;

  ExerciseInputCancelListener(ExerciseInputDialog$$ViewBinder.Binding binding, ExerciseInputDialog dialog) {
    this.binding = binding;

    this.dialog = dialog;
  }

  /**
   * Reached only through the base class's onClick after its debounce check passes.
   */
  @Override public void doClick(View v) {
    dialog.onCancelClicked();
  }
}
