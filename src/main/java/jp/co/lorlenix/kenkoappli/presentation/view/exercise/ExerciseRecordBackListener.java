/*
 * Click listener for the record screen's back button, attached by RecordBinding; each click that
 * passes ButterKnife's debouncing calls the activity's onBackClicked, which finishes it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExerciseRecordBackListener extends DebouncingOnClickListener {
    final ExerciseRecordActivity$$ViewBinder.RecordBinding binding;
    final ExerciseRecordActivity activity;

    ExerciseRecordBackListener(ExerciseRecordActivity$$ViewBinder.RecordBinding binding, ExerciseRecordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClicked();
    }
}
