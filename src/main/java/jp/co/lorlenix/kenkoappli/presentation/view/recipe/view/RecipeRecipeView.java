/*
 * Shows one recipe step as a number in a circle next to the step text.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.RecipeResultStep;
import jp.co.lorlenix.kenkoappli.presentation.view.common.CommonCircleView;

public class RecipeRecipeView extends LinearLayout {

    CommonCircleView txtNumber;

    TextView txtRecipe;

    public RecipeRecipeView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // With this as root, View.inflate attaches the layout and returns this, so binding view
        // fills this view's own fields.
        View view = View.inflate(context, R.layout.recipe_view_recipe_recipe, this);
        ButterKnife.bind(view);
    }

    public void setStep(int number, RecipeResultStep step) {
        txtNumber.setTitleText(String.valueOf(number));
        txtRecipe.setText(step.getStep());
    }
}
