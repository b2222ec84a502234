/*
 * Detail section that lists recipe steps; it creates one numbered FincRecipeStepView per step and
 * hands each to addToRoot.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

import jp.co.lorlenix.kenkoappli.model.RecipeDetailModel;
import jp.co.lorlenix.kenkoappli.model.RecipeResultStep;

public class FincRecipeStepParentView extends AbsLcRecipeDetailView{

    TextView txtTitle;

    public FincRecipeStepParentView(Context context) {
        super(context);
    }

    public FincRecipeStepParentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FincRecipeStepParentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setParam(RecipeDetailModel param) {

        // Takes the first recipe's steps, so an empty recipe list makes get(0) throw
        // IndexOutOfBoundsException. Steps are numbered by position, including those with null
        // text.
        List<RecipeResultStep> steps = param.getRecipes().get(0).getSteps();

        for (int i = 0; i < steps.size(); i++ ) {
            FincRecipeStepView view = new FincRecipeStepView( getContext() );
            view.bindStep( i+1, steps.get(i));
            addToRoot( view );
        }
    }
    /**
     * Skips steps whose text is null and numbers only the rest, so the steps [A, null, B] show as
     * 1 A and 2 B.
     */
    public void setRecipeSteps(List<RecipeResultStep> steps)
    {
        int count = 1;
        for (int i = 0; i < steps.size(); i++ )
        {
            FincRecipeStepView view = new FincRecipeStepView( getContext() );
            if (steps.get(i).getStep() != null)
            {
                view.bindStep(count, steps.get(i));
                addToRoot(view);
                count++;
            }
        }
    }
}
