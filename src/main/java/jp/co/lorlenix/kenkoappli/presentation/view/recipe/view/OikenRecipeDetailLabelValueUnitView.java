/*
 * Lays out a label, an optional value and a unit in one horizontal row, centred vertically. init
 * inflates and binds the three TextViews, then copies the label and unit text from XML attributes.
 * setContent later replaces all three texts. It hides the value when that is null and lets the
 * unit take the freed width.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

/**
 * おいけんレシピ詳細: ラベル・値・単位表示View
 */
public class OikenRecipeDetailLabelValueUnitView extends LinearLayout {

    TextView labelText;

    TextView valueText;

    TextView unitText;

    public OikenRecipeDetailLabelValueUnitView(Context context) {
        this(context, null);
    }

    public OikenRecipeDetailLabelValueUnitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors delegate here with null attrs and a zero defStyle, so every path
     * runs init exactly once.
     */
    public OikenRecipeDetailLabelValueUnitView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        View view = inflate(context, R.layout.recipe_view_oiken_label_value_unit_view, this);
        ButterKnife.bind(view);
        // 水平配置、垂直方向は中央寄せ
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        if (attrs != null) {
            // レイアウトXMLで指定された属性を取得
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.OikenRecipeDetailLabelValueUnitView, defStyle, 0);
            try {
                // ラベル
                labelText.setText(typedArray.getString(0));
                // 単位
                unitText.setText(typedArray.getString(1));
            } finally {
                // recycleは必ず呼ぶ
                typedArray.recycle();
            }
        }
    }

    /**
     * label and unit may be null, which shows empty text. unitText's layout params must be
     * LinearLayout.LayoutParams, or the cast below throws.
     */
    public void setContent(String label, String value, String unit) {
        labelText.setText(label);
        // 数値なしの場合非表示
        if (value != null) {
            valueText.setText(value);
            valueText.setVisibility(VISIBLE);
        } else {
            valueText.setVisibility(GONE);
        }
        LinearLayout.LayoutParams params = (LayoutParams) unitText.getLayoutParams();
        // Weight 1 when value is null lets the unit stretch into the space the gone value left.
        // Weight 0 keeps the unit at its own width. setLayoutParams is needed so the new weight
        // takes effect in layout.
        params.weight = value == null ? 1f : 0f;
        unitText.setLayoutParams(params);
        unitText.setText(unit);
    }
}
