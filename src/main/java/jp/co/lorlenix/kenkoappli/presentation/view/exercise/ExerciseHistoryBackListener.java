/*
 * Click listener for the history screen's back button, attached by HistoryBinding; each click that
 * passes ButterKnife's debouncing calls the activity's onBackClicked, which finishes it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExerciseHistoryBackListener extends DebouncingOnClickListener {
    final ExerciseHistoryActivity$$ViewBinder.HistoryBinding binding;
    final ExerciseHistoryActivity activity;

    ExerciseHistoryBackListener(ExerciseHistoryActivity$$ViewBinder.HistoryBinding binding, ExerciseHistoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClicked();
    }
}
