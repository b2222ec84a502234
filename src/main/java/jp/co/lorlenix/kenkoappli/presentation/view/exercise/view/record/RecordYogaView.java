/*
 * A record row for yoga: tapping it opens the base class's input dialog, and updateViews shows the
 * recorded yoga value as a whole number.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.model.ExerciseType;

public final class RecordYogaView extends AbsRecordGenericView {

    public RecordYogaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> openInputDialog());
    }

    @Override
    ExerciseType getParentExercise() {
        return ExerciseType.YOGA;
    }

    @Override
    public void updateViews() {
        if (record == null) {
            mValueView.setText(null);
            return;
        }

        // The int cast truncates toward zero, so 12.9 is shown as "12".
        String value = Integer.toString((int) record.getValue(ExerciseType.YOGA));
        mValueView.setText(value);
    }
}
