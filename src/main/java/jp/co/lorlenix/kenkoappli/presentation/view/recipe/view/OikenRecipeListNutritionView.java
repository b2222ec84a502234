package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

/**
 * お献立画面に表示するレシピ詳細情報のラベルと値を表示するViewです。
 */

public class OikenRecipeListNutritionView extends LinearLayout {

    private Context context;

    TextView nameLabelText;

    TextView valueText;

    TextView unitText;

    /**
     * コンストラクタ
     *
     * @param context 親のコンテキスト
     */
    public OikenRecipeListNutritionView(Context context) {
        this(context, null);
    }

    /**
     * コンストラクタ
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public OikenRecipeListNutritionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * コンストラクタ
     *
     * @param context      The Context the view is running in, through which it can
     *                     access the current theme, resources, etc.
     * @param attrs        The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a
     */
    public OikenRecipeListNutritionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    /**
     * 初期化処理
     *
     * @param context 親のコンテキスト
     */
    private void init(Context context) {
        this.context = context;

        // Bottom gravity with baseline alignment keeps the label, value and unit text on one
        // shared baseline.
        setGravity(Gravity.BOTTOM);
        setOrientation(LinearLayout.HORIZONTAL);
        setBaselineAligned(true);

        // attachToRoot is true, so the layout's children become children of this view. The binding
        // must happen here, before any setter is called, or the TextView fields are still null.
        ButterKnife.bind(this,
                LayoutInflater.from(context).inflate(R.layout.recipe_layout_oiken_recipe_list_nutrition, this, true));
    }

    /**
     * ラベルの表示名を設定します。
     *
     * @param nameLabel ラベルの表示名
     */
    public void setNameLabel(String nameLabel) {
        nameLabelText.setText(nameLabel);
    }

    /**
     * 値の単位を設定します。
     *
     * @param unit 値の単位
     */
    public void setUnit(String unit) {
        unitText.setText(unit);
    }

    /**
     * 値を設定します。
     * 空の場合は値なしの文言を表示します。
     *
     * @param value 値
     */
    public void setValue(String value) {
        // Both null and "" show the no-value string instead of an empty field.
        if (!TextUtils.isEmpty(value)) {
            valueText.setText(value);
        } else {
            valueText.setText(context.getString(R.string.oiken_recipe_list_no_value));
        }
    }
}
