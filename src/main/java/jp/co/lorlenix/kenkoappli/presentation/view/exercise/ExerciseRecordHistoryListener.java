/*
 * Click listener for the record screen's history button, attached by RecordBinding; each debounced
 * click calls onHistoryClicked, which starts ExerciseHistoryActivity for the selected day.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExerciseRecordHistoryListener extends DebouncingOnClickListener {
    final ExerciseRecordActivity$$ViewBinder.RecordBinding binding;
    final ExerciseRecordActivity activity;

    ExerciseRecordHistoryListener(ExerciseRecordActivity$$ViewBinder.RecordBinding binding, ExerciseRecordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onHistoryClicked();
    }
}
