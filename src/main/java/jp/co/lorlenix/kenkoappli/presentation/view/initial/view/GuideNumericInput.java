/*
 * Shows a titled number and lets the user edit it through a NumberPickerDialog. The title,
 * minimum, maximum and unit are read from styled attributes once, in the constructor. A click on
 * the value view calls onClick, which opens the dialog with the current value and range.
 * onValueConfirmed then writes the chosen value back through setValue.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.dialog.NumberPickerDialog;

public final class GuideNumericInput extends FrameLayout implements NumberPickerDialog.NumberPickerCallback {

    private final String title;
    private final int minValue;
    private final int maxValue;
    private final String unit;

    TextView mTitleView;

    TextView mValueView;

    /**
     * Stays 0.0 until setValue first runs.
     */
    private float value;

    public GuideNumericInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        final View content = inflate(context, R.layout.initial_view_premium_guide_numeric_input, this);
        ButterKnife.bind(this, content);

        final TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.GuideNumericInput);
        title = arr.getString(3);
        // Index 1 is the minimum and index 0 the maximum. Each falls back to 0 when unset.
        minValue = arr.getInt(1, 0);
        maxValue = arr.getInt(0, 0);
        unit = arr.getString(2);
        arr.recycle();

        mTitleView.setText(title);
    }

    /**
     * Only a confirmed value is stored. Moving the picker or cancelling leaves the current value
     * unchanged.
     */
    @Override
    public void onPickerChanged() {

    }

    @Override
    public void onValueConfirmed(float selectedValue) {
        setValue(selectedValue);
    }

    @Override
    public void onCancelled() {

    }

    float getValue() {
        return value;
    }

    void onClick() {
        // The host context must be an Activity, or this cast throws ClassCastException.
        final Activity context = (Activity) getContext();
        final NumberPickerDialog dialog = new NumberPickerDialog(context, title, value, minValue, maxValue, this);
        dialog.showDialog(context);
    }

    void setValue(final float value) {
        this.value = value;
        // Formats one decimal place followed by the unit, in the default locale. For example, 170
        // with unit cm gives 170.0 cm.
        final String text = String.format("%.1f %s", this.value, unit);
        mValueView.setText(text);
    }
}
