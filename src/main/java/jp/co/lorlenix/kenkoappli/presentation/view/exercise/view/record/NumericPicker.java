/*
 * NumberPicker limited to the range 0 to 9 in its constructor, so each instance holds one digit of
 * a number.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * One digit (0-9) of the exercise record input.
 */
public final class NumericPicker extends NumberPicker {

    public NumericPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinValue(0);
        setMaxValue(9);
    }
}
