/*
 * Shows calorie, salt, fiber and protein amounts in a LinearLayout inflated from a layout
 * resource. Each constructor inflates the layout into this view and lets ButterKnife fill the four
 * TextView fields, so the setters work only after construction. Each setter caps its value with
 * clampValue, turns it into a string and shortens it with formatValue before writing it into its
 * TextView.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

public class TanitaNutrientView extends LinearLayout {

    TextView txtParamCalorie;

    TextView txtParamSalt;

    TextView txtParamFiber;

    TextView txtParamProtein;

    // ---------------------------------------------------------------------
    //    constructor
    // ---------------------------------------------------------------------
    public TanitaNutrientView(Context context) {
        super(context);
        initViews(context, null);
    }

    public TanitaNutrientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public TanitaNutrientView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context, attrs);
    }

    // ---------------------------------------------------------------------
    //    initViews
    // ---------------------------------------------------------------------
    private void initViews(Context p_ctx, AttributeSet attrs){

        // Inflating with this view as root must come before the bind call, because the bind looks
        // up the TextViews among this view's children.
        inflate(p_ctx, R.layout.recipe_view_detail_tanita_nucrients_view, this);
        ButterKnife.bind(this);
    }

    /**
     * Caps only the upper end: 150000 becomes 99999, while negative values pass through unchanged.
     */
    private float clampValue(float value) {
        return Math.min(99999, value);
    }

    /**
     * Cuts the text to five characters, then drops trailing zeros and a bare decimal point, so
     * digits are truncated, not rounded. For example "1234.56" becomes "1234." and then "1234",
     * and "12.0" becomes "12".
     */
    private String formatValue(String value) {
        if (value.length() >= 6) {
            value = value.substring(0, 5);
        }

        // Without a decimal point, trailing zeros are significant, so "99999" or "100" is returned
        // as is.
        if (!value.contains(".")) {
            return value;
        }

        while (value.endsWith("0")) {
            value = value.substring(0, value.length() - 1);
        }

        if (value.endsWith(".")) {
            value = value.substring(0, value.length() - 1);
        }

        return value;
    }

    public void setCalorie(float calorie) {
        String value;

        value = String.valueOf(this.clampValue(calorie));

        this.txtParamCalorie.setText(this.formatValue(value));
    }

    public void setSalt(float salt) {
        String value;

        value = String.valueOf(this.clampValue(salt));

        this.txtParamSalt.setText(this.formatValue(value));
    }

    public void setFiber(float fiber) {
        String value;

        value = String.valueOf(this.clampValue(fiber));

        this.txtParamFiber.setText(this.formatValue(value));
    }

    public void setProtein(float protein) {
        String value;

        value = String.valueOf(this.clampValue(protein));

        this.txtParamProtein.setText(this.formatValue(value));
    }
}
