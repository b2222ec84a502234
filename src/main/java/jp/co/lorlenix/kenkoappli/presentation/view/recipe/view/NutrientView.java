/*
 * Displays six nutrient amounts and a title inside a LinearLayout. init inflates the layout into
 * this view, binds the TextView fields, then takes the title from XML attributes when any are
 * given. Each setter turns its float into text with String.valueOf and formatValue. All of them
 * except setLipid cap the value with clamp first.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

/**
 * 栄養情報表示View
 */
public class NutrientView extends LinearLayout {

    TextView txtParamCalorie;

    TextView txtParamSalt;

    TextView txtParamFiber;

    TextView txtParamProtein;

    TextView txtParamCarbohydrate;

    TextView txtParamLipid;

    TextView txtTitle;

    public NutrientView(Context context) {
        super(context);
        init(context, null);
    }

    public NutrientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NutrientView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Every constructor calls this. The Context-only constructor passes null attrs, so the title
     * keeps whatever the layout sets.
     */
    private void init(Context context, AttributeSet attrs) {

        // inflate with this as root attaches the layout and returns this view, so binding view
        // fills this object's fields. Binding must happen before txtTitle is used below.
        View view = inflate(context, R.layout.recipe_view_detail_nucrients_view, this);
        ButterKnife.bind(view);

        if (attrs != null) {
            // 属性から
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LcRecipeInput);

            String title = ta.getString(1);

            txtTitle.setText(title);

            ta.recycle();
        }

    }

    /**
     * カロリー
     */
    public void setCalorie(float value) {

        String valueStr = String.valueOf(clamp(value));
        txtParamCalorie.setText(formatValue(valueStr));
    }

    /**
     * 炭水化物
     */
    public void setCarbohydrate(float value) {

        String valueStr = String.valueOf(clamp(value));
        txtParamCarbohydrate.setText(formatValue(valueStr));
    }

    /**
     * 食物繊維
     */
    public void setFiber(float value) {

        String valueStr = String.valueOf(clamp(value));
        txtParamFiber.setText(formatValue(valueStr));
    }

    /**
     * 脂肪
     */
    public void setLipid(float value) {

        String valueStr = String.valueOf(value);
        txtParamLipid.setText(formatValue(valueStr));
    }

    /**
     * たんぱく質
     */
    public void setProtein(float value) {

        String valueStr = String.valueOf(clamp(value));
        txtParamProtein.setText(formatValue(valueStr));
    }

    /**
     * 食塩相当量
     */
    public void setSalt(float value) {

        String valueStr = String.valueOf(clamp(value));
        txtParamSalt.setText(formatValue(valueStr));
    }

    /**
     * Caps only the upper end, at 99,999, so the integer part fits the five-character cut in
     * formatValue. For example, 123456.7 becomes 99999.0, which is shown as "99999". Negative
     * values pass through unchanged.
     */
    private float clamp(float value) {

        return Math.min(99_999.0F, value);
    }

    /**
     * Cuts the text to five characters, then drops trailing zeros and a dangling point. Traces:
     * "1234.56" becomes "1234." and then "1234"; "10.0" becomes "10." and then "10".
     */
    private String formatValue(String valueStr) {

        if (valueStr.length() >= 6) {
            valueStr = valueStr.substring(0, 5);
        }

        // Without a decimal point the zeros are significant (for example "10000"), so the
        // stripping below must not run.
        if (!valueStr.contains(".")) {
            return valueStr;
        }

        while (valueStr.endsWith("0")) {
            valueStr = valueStr.substring(0, valueStr.length() - 1);
        }

        if (valueStr.endsWith(".")) {
            valueStr = valueStr.substring(0, valueStr.length() - 1);
        }

        return valueStr;
    }
}
