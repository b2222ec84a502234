/*
 * Base layout for the recipe detail sections. Each constructor inflates a shared layout into this
 * LinearLayout, binds rootView, txtTitle and txtDescription, and then applies the title text and
 * description visibility from XML attributes. Subclasses fill in their content through setParam
 * and can place extra children inside rootView through addToRoot.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.RecipeDetailModel;

/**
 * レシピ：詳細画面表示用View
 *
 */
public abstract class AbsLcRecipeDetailView extends LinearLayout {

    LinearLayout rootView;

    TextView txtTitle;

    TextView txtDescription;

    public AbsLcRecipeDetailView(Context context) {
        super(context);
        initView(context, null);
    }

    public AbsLcRecipeDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public AbsLcRecipeDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = inflate(context, R.layout.recipe_view_detail_view, this);
        // inflate attaches the layout to this view and returns this view, so the bound fields
        // belong to this instance and are set before any attribute is applied.
        ButterKnife.bind(view);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LcRecipeInput);
            // index 1: title text, index 0: description visibility
            String title = ta.getString(1);
            // If the attribute is missing, the description is hidden, because the default is
            // false. With no AttributeSet at all, as with the one-argument constructor, this block
            // is skipped and the layout's own text and visibility stay as they are.
            boolean isVisibleDescription = ta.getBoolean(0, false);

            txtTitle.setText(title);
            txtDescription.setVisibility(isVisibleDescription ? VISIBLE : GONE);

            ta.recycle();
        }
    }

    protected void addToRoot(View view) {
        rootView.addView(view);
    }

    /**
     * レシピのデータをセットする
     *
     * @param qa RecipeDetailModelオブジェクト
     */
    public abstract void setParam(RecipeDetailModel qa);
}
