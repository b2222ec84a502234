/*
 * A numeric weight input in kilograms. It starts at 65, within bounds of 0 to 300 that callers can
 * change through the setters.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.content.Context;
import android.util.AttributeSet;

public final class WeightInputView extends AbsNumericInputView {
    private int minWeight = 0;
    private int maxWeight = 300;

    public WeightInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This runs after the field initializers, so the bounds are already 0 and 300 when the
        // default is set.
        setValue(65.0F);
    }

    @Override
    int getMaxValue() {
        return maxWeight;
    }

    @Override
    int getMinValue() {
        return minWeight;
    }

    @Override
    String getValuePostfix() {
        return "kg";
    }

    /**
     * Only stores the new bound; the current value is not checked against it here.
     */
    public void setMaxWeight(int maxWeight) {
        this.maxWeight = maxWeight;
    }

    public void setMinWeight(int minWeight) {
        this.minWeight = minWeight;
    }
}
