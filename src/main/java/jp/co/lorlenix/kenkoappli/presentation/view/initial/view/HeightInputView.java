/*
 * Numeric input for a height in cm. Its range is 0 to 250 by default and can be changed with the
 * setters. The constructor sets the starting value to 170.0.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.content.Context;
import android.util.AttributeSet;

public final class HeightInputView extends AbsNumericInputView {

    /**
     * These initializers run only after the superclass constructor has returned.
     */
    private int minHeight = 0;
    private int maxHeight = 250;

    public HeightInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setValue(170.0f);
    }

    @Override
    int getMaxValue() {
        return maxHeight;
    }

    @Override
    int getMinValue() {
        return minHeight;
    }

    public void setMaxHeight(final int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setMinHeight(final int minHeight) {
        this.minHeight = minHeight;
    }

    @Override
    String getValuePostfix() {
        return "cm";
    }
}
