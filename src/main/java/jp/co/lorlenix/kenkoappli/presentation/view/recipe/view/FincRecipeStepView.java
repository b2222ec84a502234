/*
 * Shows one numbered recipe step: the view inflates its own layout and binds the number circle and
 * text, and bindStep writes the step's number and text into them.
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

public class FincRecipeStepView extends LinearLayout{

    CommonCircleView txtNumber;

    TextView txtRecipe;

    public FincRecipeStepView(Context context) {
        super(context);
        initViews(context);
    }

    /**
     * The layout is attached to this, so inflate returns this view and the bind fills this
     * object's fields; bindStep depends on those fields.
     */
    private void initViews(Context context) {
        //レイアウトインフレーター取得し、レイアウトxmlからビューを生成
        View v = inflate(context, R.layout.recipe_view_finc_step, this);

        //バインド
        ButterKnife.bind(v);
    }

    public void bindStep( int no, RecipeResultStep step){
        txtNumber.setTitleText( String.valueOf( no ));

        txtRecipe.setText(step.getStep());
    }

}
