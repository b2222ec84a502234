/*
 * Record button for walking that shows the record's walk value as a grouped whole number. It also
 * shows a crown mark once that value reaches a positive capped objective. No click listener is set
 * in this class.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.ExerciseType;

public final class RecordWalkView extends AbsRecordGenericView {
    public RecordWalkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    ExerciseType getParentExercise() { return ExerciseType.WALK; }

    @DrawableRes
    @Override
    protected int getAchievedIconResId() {
        // Supplies the crown drawable to the base class as this view's achieved icon.
        return R.drawable.excercise_list_icon_crown;
    }

    @Override
    public void updateViews() {
        if (record == null) {
            mValueView.setText(null);
            // With no record, the mark is made INVISIBLE rather than GONE, so its layout space
            // stays reserved.
            mAchievedMark.setVisibility(INVISIBLE);
        } else {
            float value = record.getValue(ExerciseType.WALK);
            int objective = record.getCappedObjectiveValue();
            // The displayed value is truncated, so 7999.9 shows as 7,999.
            String valueText = String.format("%,d", (int) value);
            mValueView.setText(valueText);
            // The comparison uses the untruncated float, and an objective of 0 or less never shows
            // the mark. For example, a value of 8000 against an objective of 8000 shows the crown,
            // while 7999.9 does not.
            if (objective > 0 && value >= objective) {
                mAchievedMark.setVisibility(VISIBLE);
            } else {
                mAchievedMark.setVisibility(INVISIBLE);
            }
        }
    }
}
