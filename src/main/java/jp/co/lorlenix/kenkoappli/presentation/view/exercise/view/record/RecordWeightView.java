/*
 * A record row for body weight. Tapping it asks the hosting ExerciseRecordActivity for weight
 * input rather than opening a dialog. After inflation the BMI label is found and made visible.
 * updateViews then writes the record's weight and BMI, each rounded to one decimal place.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.model.ExerciseType;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.ExerciseRecordActivity;

public final class RecordWeightView extends AbsRecordGenericView {

    private TextView bmiValueView;

    public RecordWeightView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            ExerciseRecordActivity activity = (ExerciseRecordActivity) ViewUtils.findActivity(this);
            // If no activity is found, the click does nothing.
            if (activity != null) {
                activity.requestWeightInput();
            }
        });
    }

    @Override
    ExerciseType getParentExercise() {
        return ExerciseType.WEIGHT;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bmiValueView = (TextView) findViewById(R.id.recordBmiValue);
        // The BMI label in the shared layout is shown only for this row.
        bmiValueView.setVisibility(VISIBLE);
    }

    @Override
    public void updateViews() {
        if (record == null) {
            mValueView.setText(null);
            return;
        }

        float weight = record.getValue(ExerciseType.WEIGHT);
        float bmi = record.getValue(ExerciseType.BMI);
        // For example, a weight of 62.345 gives "62.3" and a BMI of 22.06 gives " (BMI22.1)"; the
        // decimal separator follows the default locale.
        String weightString = String.format("%.1f", weight);
        String bmiString = String.format(" (BMI%.1f)", bmi);
        mValueView.setText(weightString);
        bmiValueView.setText(bmiString);
    }
}
