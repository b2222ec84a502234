/*
 * Record button for swimming. A tap opens the swim selection dialog on ExerciseRecordActivity
 * rather than a value input. updateViews shows the swim total as a whole number with digit
 * grouping, or empty text when there is no record.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.model.ExerciseType;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.ExerciseRecordActivity;

/**
 * 水泳の「運動記録ボタン」
 */
public final class RecordSwimmingView extends AbsRecordGenericView {
    public RecordSwimmingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // ボタン押下時の動作を設定
        setOnClickListener(v -> { openRecordScreen(); });
    }

    /**
     * The cast requires the hosting activity to be ExerciseRecordActivity; any other host throws
     * ClassCastException here.
     */
    private void openRecordScreen() {
        ExerciseRecordActivity act = (ExerciseRecordActivity) getActivity();
        act.showSelectionDialog(ExerciseType.SWIM);
    }

    @Override
    ExerciseType getParentExercise() {
        return ExerciseType.SWIM;
    }

    @Override
    public void updateViews() {
        if (record == null) {
            mValueView.setText(null);
        } else {
            // The cast truncates toward zero, and the default locale groups the digits, so 1500.7
            // shows as 1,500.
            int value = (int) record.getValue(ExerciseType.SWIM);
            String valueText = String.format("%,d", value);
            mValueView.setText(valueText);
        }
    }
}
