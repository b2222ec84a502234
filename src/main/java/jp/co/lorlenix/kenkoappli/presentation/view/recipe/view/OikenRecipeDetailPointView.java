/*
 * Shows a fixed point title and a description. init inflates the layout, binds both TextViews and
 * sets the title from a string resource. setResultPoint makes the description visible and fills
 * it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

/**
 * おいけんレシピ詳細: ポイント表示View
 */
public class OikenRecipeDetailPointView extends LinearLayout {

    TextView txtTitle;

    TextView txtDescription;

    public OikenRecipeDetailPointView(Context context) {
        this(context, null, 0);
    }

    public OikenRecipeDetailPointView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OikenRecipeDetailPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        View view = inflate(context, R.layout.recipe_view_oiken_points_view, this);
        ButterKnife.bind(view);

        txtTitle.setText(R.string.oiken_recipe_detail_label_point);
    }

    /**
     * Visibility is set on every call, so a hidden description appears once text is given. A null
     * result shows empty text.
     */
    public void setResultPoint(String result) {

        txtDescription.setVisibility(VISIBLE);
        txtDescription.setText(result);
    }
}
