/*
 * Description section built on the base detail view. It reuses the inherited layout and bindings
 * and writes into txtDescription either a recipe's source, a recipe's description, or a
 * convenience recipe's description. All three setters write to the same view, so the last call
 * wins, and none of them changes its visibility, which the XML attribute controls.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import jp.co.lorlenix.kenkoappli.model.ConvenienceRecipeDetailModel;
import jp.co.lorlenix.kenkoappli.model.RecipeDetailModel;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.format.NumberUtils;

/**
 * レシピ：詳細画面表示用View
 *
 */
public class DescriptionParentView extends AbsLcRecipeDetailView {

    TextView txtTitle;

    public DescriptionParentView(Context context) {
        super(context);
    }

    public DescriptionParentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DescriptionParentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * ポイントを設定する
     */
    public void setPoint(RecipeDetailModel data) {
        txtDescription.setText(NumberUtils.normalizeNewlines(data.getSource()));
    }

    /**
     * 説明文を設定する
     */
    public void setDescription(ConvenienceRecipeDetailModel point) {
        // Unlike the other two setters, this one shows the text without newline normalization.
        txtDescription.setText(point.getDescription());
    }

    @Override
    public void setParam(RecipeDetailModel data) {
        txtDescription.setText(NumberUtils.normalizeNewlines(data.getDescription()));
    }
}
