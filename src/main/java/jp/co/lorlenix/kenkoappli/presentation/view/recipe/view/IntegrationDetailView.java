/*
 * Shows one ingredient row: the view inflates its own layout and binds the food and amount texts,
 * and setFood writes an ingredient's name and quantity into them.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.RecipeResultIngredient;

public class IntegrationDetailView extends RelativeLayout {

    TextView txtFood;

    TextView txtAmount;

    public IntegrationDetailView(Context context) {
        super(context);

        initViews(context, null);
    }

    private void initViews(Context context, AttributeSet attrs) {

        View v = inflate(context, R.layout.recipe_view_integration_detail, this);
        //バインド
        ButterKnife.bind(v);
    }



    public void setFood(RecipeResultIngredient param){

        txtFood.setText(param.getFood());

        String strAmount;
        // The unit is appended with no separator, so amount "2" and unit "g" give "2g".
        // IntegrationParentView calls this only when food and amount are both non-null.
        if (param.getUnit() == null) {
            // 単位なしは分量のみ
            strAmount = param.getAmount();
        } else {
            // 分量と単位を連結
            strAmount = param.getAmount() + param.getUnit();
        }

        txtAmount.setText(strAmount);
    }


}
