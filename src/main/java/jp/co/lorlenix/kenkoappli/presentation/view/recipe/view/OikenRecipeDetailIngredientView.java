/*
 * Shows one recipe ingredient as a name and an amount inside a RelativeLayout. init inflates the
 * layout, binds the two TextViews and keeps the Context. setIngredient then fills them from a
 * RecipeDetailModel2.Ingredient, and treats section headers as name-only rows.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.model.RecipeDetailModel2;

public class OikenRecipeDetailIngredientView extends RelativeLayout {

    TextView txtFood;

    TextView txtAmount;

    /**
     * Stored in init for the ViewUtils.dpToPx and getString calls in setIngredient.
     */
    private Context context;

    public OikenRecipeDetailIngredientView(Context context) {
        this(context, null, 0);
    }

    public OikenRecipeDetailIngredientView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        View view = inflate(context, R.layout.recipe_view_oiken_ingredient_view, this);
        ButterKnife.bind(view);
    }

    /**
     * ingredient must be non-null. With padding true, only non-header rows get a start padding,
     * from ViewUtils.dpToPx with 15. The padding is only ever set, never reset, so a later call
     * with padding false keeps an earlier indent.
     */
    public void setIngredient(RecipeDetailModel2.Ingredient ingredient, boolean padding) {
        //セクションヘッダ
        if (!ingredient.isSectionHeader() && padding) {
            int start = ViewUtils.dpToPx(context, 15.0F);
            txtFood.setPadding(start, 0, 0, 0);
        }
        txtFood.setText(ingredient.getName());
        // Header rows leave txtAmount untouched. For other rows, the moderate-amount flag swaps
        // the quantity for the moderate-amount string resource.
        if (!ingredient.isSectionHeader()) {
            txtAmount.setText(ingredient.getQuantity());
            txtAmount.setText(ingredient.isModerateAmount() ? context.getString(R.string.oiken_recipe_detail_moderate_amount) : ingredient.getQuantity());
        }
    }

}
