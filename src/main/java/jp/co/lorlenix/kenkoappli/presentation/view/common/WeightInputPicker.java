/*
 * Weight picker split into whole kilograms (20 to 250) and tenths (0 to 9) that shows the BMI of
 * the picked weight. setWeightAndHeight stores the height and seeds both pickers. After that, a
 * change on either picker recomputes the BMI, and getWeight joins the two values back together.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Locale;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.BmiUtil;

/**
 * 体重入力ピッカー (kg の整数部と小数第1位): 選んだ体重のBMIを身長から計算して表示する。
 */
public final class WeightInputPicker extends FrameLayout {

    private static final int MIN_WEIGHT = 20;

    private static final int MAX_WEIGHT = 250;

    private final NumberPicker integerPicker;

    private final NumberPicker decimalPicker;

    private final TextView bmiView;

    /**
     * Height in cm from setWeightAndHeight; it stays 0 until that call, and every BMI uses it.
     */
    private float height;

    public WeightInputPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.common_view_weight_input_picker, this);
        integerPicker = findViewById(R.id.weightIntegerPicker);
        decimalPicker = findViewById(R.id.weightDecimalPicker);
        bmiView = findViewById(R.id.weightBmiText);

        integerPicker.setMinValue(MIN_WEIGHT);
        integerPicker.setMaxValue(MAX_WEIGHT);
        decimalPicker.setMinValue(0);
        decimalPicker.setMaxValue(9);

        final NumberPicker.OnValueChangeListener listener = (picker, oldVal, newVal) -> updateBmi();
        integerPicker.setOnValueChangedListener(listener);
        decimalPicker.setOnValueChangedListener(listener);
    }

    /**
     * @param weight initial weight in kg
     * @param height height in cm, used for the BMI
     */
    public void setWeightAndHeight(final float weight, final float height) {
        this.height = height;
        // Rounds to tenths first, so float error cannot split wrongly: 62.5 gives 625, shown as 62
        // and 5, and 62.96 gives 630, shown as 63 and 0.
        final int tenths = Math.round(weight * 10.0f);
        integerPicker.setValue(tenths / 10);
        decimalPicker.setValue(tenths % 10);
        updateBmi();
    }

    /**
     * @return the picked weight in kg
     */
    public float getWeight() {
        // E.g. 62 and 5 give 62.5 kg.
        return integerPicker.getValue() + decimalPicker.getValue() / 10.0f;
    }

    private void updateBmi() {
        // Locale.JAPAN fixes '.' as the decimal point on any device; a BMI of 22.14 shows as "BMI:
        // 22.1".
        bmiView.setText(String.format(Locale.JAPAN, "BMI: %.1f", BmiUtil.calculateBmi(height, getWeight())));
    }
}
