/*
 * Product title header for the detail screen. The constructors inflate a layout holding one title
 * text into this LinearLayout and bind it, and setTitle writes into that view. No XML attribute is
 * read, so the title shows the layout's text until setTitle is called.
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
 * 詳細画面表示：コンビニ商品のタイトルビュー
 *
 */
public class ConvenienceDetailProductTitleView extends LinearLayout {

    TextView txtTitle;

    public ConvenienceDetailProductTitleView(Context context) {
        super(context);
        initView(context);
    }

    public ConvenienceDetailProductTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        View view = inflate(context, R.layout.recipe_view_detail_convenience_product_title_view, this);
        ButterKnife.bind(view);
    }

    /**
     * タイトル設定
     */
    public void setTitle(String value) {
        txtTitle.setText(value);
    }
}
