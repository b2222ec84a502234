/*
 * Shows two nutrients side by side, each as a label and a value-with-unit text, with a border
 * between them that can be hidden. init inflates, binds and caches the none text. setLeftNutrition
 * and setRightNutrition each fill one column from a RecipeDetailModel2.Nutrition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.RecipeDetailModel2;

/**
 * その他の栄養素を左右2カラムで表示するView
 */
public class OikenRecipeDetailOtherNutritionView extends LinearLayout {

    /**
     * Cached in init so the setters need no resource lookup when a value is missing.
     */
    private String noneText;

    TextView txtLabelNutrition1;

    TextView txtParamValueAndUnit1;

    TextView txtLabelNutrition2;

    TextView txtParamValueAndUnit2;

    View nutrition2ColumnBorder;

    public OikenRecipeDetailOtherNutritionView(Context context) {
        this(context, null);
    }

    public OikenRecipeDetailOtherNutritionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OikenRecipeDetailOtherNutritionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View view = inflate(context, R.layout.recipe_view_oiken_other_nutritions_view, this);
        ButterKnife.bind(view);
        noneText = context.getString(R.string.oiken_recipe_detail_param_none);
    }

    /**
     * content1 must be non-null, because its label is read before any check. With a value,
     * formatValue(null) and getUnit() go into the oiken_recipe_detail_param_other_nutrition format
     * string. Without one, only the none text is shown.
     */
    public void setLeftNutrition(RecipeDetailModel2.Nutrition content1) {
        txtLabelNutrition1.setText(content1.getNameLabel());
        if (content1.getValue() != null) {
            txtParamValueAndUnit1.setText(getResources().getString(R.string.oiken_recipe_detail_param_other_nutrition,
                    content1.formatValue(null), content1.getUnit()));
        } else {
            txtParamValueAndUnit1.setText(noneText);
        }
    }

    /**
     * Same rules as setLeftNutrition, applied to the right-hand column.
     */
    public void setRightNutrition(RecipeDetailModel2.Nutrition content2) {
        txtLabelNutrition2.setText(content2.getNameLabel());
        if (content2.getValue() != null) {
            txtParamValueAndUnit2.setText(getResources().getString(R.string.oiken_recipe_detail_param_other_nutrition,
                    content2.formatValue(null), content2.getUnit()));
        } else {
            txtParamValueAndUnit2.setText(noneText);
        }
    }

    public void hideColumnBorder() {
        // INVISIBLE rather than GONE keeps the border's space, so neither column shifts.
        nutrition2ColumnBorder.setVisibility(View.INVISIBLE);
    }
}
