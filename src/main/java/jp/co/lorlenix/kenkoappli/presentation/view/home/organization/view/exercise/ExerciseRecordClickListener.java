/*
 * Debounced click handler that forwards each accepted click to
 * ExerciseFragment.onExerciseRecordClicked, keeping the fragment and the binder holder that the
 * caller passed in.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExerciseRecordClickListener extends DebouncingOnClickListener {
  final ExerciseFragment fragment;

  final ExerciseFragment$$ViewBinder.ExerciseFragmentHolder binder;

  ExerciseRecordClickListener(ExerciseFragment$$ViewBinder.ExerciseFragmentHolder binder,
      ExerciseFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    // The clicked View v is ignored, and only the fragment reference decides where the click goes.
    this.fragment.onExerciseRecordClicked();
  }
}
