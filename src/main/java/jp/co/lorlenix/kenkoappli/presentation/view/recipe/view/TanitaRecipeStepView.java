/*
 * Shows one numbered cooking step: the constructor inflates the step layout into this LinearLayout
 * and binds its txtNumber and txtRecipe fields, which setStep then fills.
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

public class TanitaRecipeStepView extends LinearLayout {
    CommonCircleView txtNumber;
    TextView txtRecipe;

    public TanitaRecipeStepView(final Context context) {
        super(context);
        bindViews(context);
    }

    private void bindViews(Context context) {
        final View view = inflate(context, R.layout.recipe_view_tanita_step, this);
        // Inflating with this as root returns this view, so the bind fills this view's own fields;
        // setStep relies on it having run.
        ButterKnife.bind(view);
    }

    public void setStep(int number, RecipeResultStep recipeStep) {
        txtNumber.setTitleText(String.valueOf(number));
        txtRecipe.setText(recipeStep.getStep());
    }
}
