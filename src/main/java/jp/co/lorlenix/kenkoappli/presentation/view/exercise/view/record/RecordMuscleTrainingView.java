/*
 * Record button for muscle training that marks which muscle groups have a record. updateViews
 * enables each of the five group views only when the record holds a positive value for that group.
 * A tap opens the muscle-training selection dialog on ExerciseRecordActivity rather than a value
 * input dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.ExerciseType;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.ExerciseRecordActivity;

/**
 * 筋力トレーニングの運動記録画面のための「運動記録ボタン」
 */
public final class RecordMuscleTrainingView extends AbsRecordView {
    View mChestView;
    View mLowerBodyView;
    View mBackView;
    View mArmView;
    View mStomachView;

    public RecordMuscleTrainingView(@NonNull Context context, @Nullable AttributeSet attrs) {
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
        act.showSelectionDialog(ExerciseType.MUSCLE_TRAINING);
    }

    @Override
    int getInnerLayout() { return R.layout.exercise_layout_muscle_training; }

    @Override
    ExerciseType getParentExercise() { return ExerciseType.MUSCLE_TRAINING; }

    @Override
    public void updateViews() {
        // With no record, all five groups are shown disabled.
        if (record == null) {
            // 未入力状態
            mChestView.setEnabled(false);
            mLowerBodyView.setEnabled(false);
            mBackView.setEnabled(false);
            mArmView.setEnabled(false);
            mStomachView.setEnabled(false);
        } else {
            float value;
            value = record.getValue(ExerciseType.CHEST);
            // Only a positive value enables a group. For example, a CHEST value of 0 keeps the
            // chest view disabled, and 2 enables it.
            mChestView.setEnabled(value > 0.0f);
            value = record.getValue(ExerciseType.LOWER_BODY);
            mLowerBodyView.setEnabled(value > 0.0f);
            value = record.getValue(ExerciseType.BACK);
            mBackView.setEnabled(value > 0.0f);
            value = record.getValue(ExerciseType.ARM);
            mArmView.setEnabled(value > 0.0f);
            value = record.getValue(ExerciseType.STOMACH);
            mStomachView.setEnabled(value > 0.0f);
        }
    }
}
