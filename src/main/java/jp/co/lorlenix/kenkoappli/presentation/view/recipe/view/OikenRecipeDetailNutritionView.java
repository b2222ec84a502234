/*
 * Shows calorie, salt, carbohydrate and fat values with labels under a fixed title. On each layout
 * pass it records whether a row's label and value together are wider than the row. init inflates,
 * binds, sets the title and adds an OikenRecipeNutritionLayoutListener built from this view to the
 * ViewTreeObserver. setNutrition fills the labels from string resources and the values from
 * RecipeDetailModel2.Nutrition, using a none string for null nutrients.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.RecipeDetailModel2;

/**
 * 主な栄養素情報部分、カロリー・食塩相当量・炭水化物・脂質
 */
public class OikenRecipeDetailNutritionView extends LinearLayout {

    TextView txtTitle;

    TextView txtParamCalorie;

    TextView txtParamSalt;

    TextView txtParamCarbon;

    TextView txtParamFat;

    TextView txtCalorieLabel;
    ViewGroup layoutCalorie;
    TextView txtSaltLabel;
    ViewGroup layoutSalt;
    TextView txtCarbonLabel;
    ViewGroup layoutCarbon;
    TextView txtFatLabel;
    ViewGroup layoutFat;

    /**
     * One flag per row, false until the first onLayout. Every layout pass overwrites them, so they
     * reflect only the latest measured widths.
     */
    boolean calorieOverflow;
    boolean saltOverflow;
    boolean carbonOverflow;
    boolean fatOverflow;

    public OikenRecipeDetailNutritionView(Context context) {
        this(context, null, 0);
    }

    public OikenRecipeDetailNutritionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OikenRecipeDetailNutritionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        View view = inflate(context, R.layout.recipe_view_oiken_nutritions_view, this);
        ButterKnife.bind(view);

        txtTitle.setText(R.string.oiken_recipe_detail_title_nutrition);

        // Registered once per instance, and nothing in this view removes it.
        getViewTreeObserver().addOnGlobalLayoutListener(
                new OikenRecipeNutritionLayoutListener(this));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // super.onLayout runs first so the children are measured and placed before their widths
        // are compared.
        super.onLayout(changed, l, t, r, b);

        calorieOverflow = isOverflowing(layoutCalorie, txtCalorieLabel, txtParamCalorie);
        saltOverflow = isOverflowing(layoutSalt, txtSaltLabel, txtParamSalt);
        carbonOverflow = isOverflowing(layoutCarbon, txtCarbonLabel, txtParamCarbon);
        fatOverflow = isOverflowing(layoutFat, txtFatLabel, txtParamFat);
    }

    /**
     * Any argument may be null; that row then shows the none string. The labels are reset from
     * resources on every call, so a repeat call replaces all four rows.
     */
    public void setNutrition(RecipeDetailModel2.Nutrition calorie, RecipeDetailModel2.Nutrition salt, RecipeDetailModel2.Nutrition carbon, RecipeDetailModel2.Nutrition fat) {

        // Fetched once and used twice: as the text for null nutrients, and as the argument to
        // Nutrition.formatValue.
        String none = getResources().getString(R.string.oiken_recipe_detail_param_none);

        txtCalorieLabel.setText(getResources().getString(R.string.oiken_recipe_nutrition_title_calorie));
        if (calorie != null) {
            txtParamCalorie.setText(calorie.formatValue(none));
        } else {
            txtParamCalorie.setText(none);
        }

        txtSaltLabel.setText(getResources().getString(R.string.oiken_recipe_nutrition_title_salt));
        if (salt != null) {
            txtParamSalt.setText(salt.formatValue(none));
        } else {
            txtParamSalt.setText(none);
        }

        txtCarbonLabel.setText(getResources().getString(R.string.oiken_recipe_nutrition_title_carbohydrate));
        if (carbon != null) {
            txtParamCarbon.setText(carbon.formatValue(none));
        } else {
            txtParamCarbon.setText(none);
        }

        txtFatLabel.setText(getResources().getString(R.string.oiken_recipe_nutrition_title_fat));
        if (fat != null) {
            txtParamFat.setText(fat.formatValue(none));
        } else {
            txtParamFat.setText(none);
        }
    }

    /**
     * Compares the label width plus the value width with the row's inner width. Example: a 300 px
     * row with 16 px start and end padding leaves 268. A 120 px label plus a 160 px value is 280,
     * so the result is true. These are measured widths, so the result only makes sense after a
     * measure pass.
     */
    private boolean isOverflowing(ViewGroup layout, TextView label, TextView value) {
        int layoutWidth = layout.getMeasuredWidth() - layout.getPaddingStart() - layout.getPaddingEnd();
        int labelWidth = label.getMeasuredWidth();
        int valueWidth = value.getMeasuredWidth();

        return (labelWidth + valueWidth) > layoutWidth;
    }
}
