/*
 * Record button for hand grip. A tap opens the value input dialog through the base class.
 * updateViews shows the record's hand grip value with one decimal, or empty text when there is no
 * record.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.model.ExerciseType;

public final class RecordHandGripView extends AbsRecordGenericView {
    public RecordHandGripView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // 入力ダイアログを開く
        setOnClickListener(v -> { openInputDialog(); });
    }

    @Override
    ExerciseType getParentExercise() { return ExerciseType.HANDGRIP; }

    @Override
    public void updateViews() {
        if (record == null) {
            mValueView.setText(null);
        } else {
            float value = record.getValue(ExerciseType.HANDGRIP);
            // Formatting uses the default locale and rounds to one decimal, so 35.25 shows as
            // roughly 35.3, and the separator follows the locale.
            String valueText = String.format("%.1f", value);
            mValueView.setText(valueText);
        }
    }
}
