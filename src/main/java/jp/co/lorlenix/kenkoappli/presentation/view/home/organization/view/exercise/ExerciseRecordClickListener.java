package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.view.View;

import butterknife.a.b_2;

class ExerciseRecordClickListener extends b_2 {
  final ExerciseFragment fragment;

  final ExerciseFragment$$ViewBinder.ExerciseFragmentHolder binder;

  ExerciseRecordClickListener(ExerciseFragment$$ViewBinder.ExerciseFragmentHolder binder,
      ExerciseFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void a(View v) {
    this.fragment.onExerciseRecordClicked();
  }
}
