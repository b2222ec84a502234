/*
 * Nutrient row for the detail screen that shows energy, salt and price. The constructors inflate
 * its layout into this LinearLayout and bind the three TextViews. Each setter then writes its
 * string unchanged, so any units or rounding must be applied by the caller.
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
 * 詳細画面表示：栄養情報ビュー
 *
 */
public class ConvenienceDetailNutrientView extends LinearLayout {

    TextView txtParamEnergy;

    TextView txtParamSalt;

    TextView txtParamPrice;

    public ConvenienceDetailNutrientView(Context context) {
        super(context);
        initView(context);
    }

    public ConvenienceDetailNutrientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Both constructors end here, so the fields are bound before any setter can run.
     */
    private void initView(Context context) {
        View view = inflate(context, R.layout.recipe_view_detail_convenience_nucrients_view, this);
        ButterKnife.bind(view);
    }

    /**
     * エネルギー設定
     */
    public void setEnergy(String value) {
        txtParamEnergy.setText(value);
    }

    /**
     * 値段設定
     */
    public void setPrice(String value) {
        txtParamPrice.setText(value);
    }

    /**
     * 塩分設定
     */
    public void setSalt(String value) {
        txtParamSalt.setText(value);
    }
}
