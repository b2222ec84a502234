/*
 * Comment block for the detail screen. The constructors inflate a title text and a description
 * text into this LinearLayout and bind them, and the two setters write straight into those views.
 * No attribute is read, so both texts show whatever the layout contains until a setter is called.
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
 * 詳細画面表示：コメントビュー
 *
 */
public class ConvenienceDetailCommentView extends LinearLayout {

    TextView txtTitle;

    TextView txtDescription;

    public ConvenienceDetailCommentView(Context context) {
        super(context);
        initView(context);
    }

    public ConvenienceDetailCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        View view = inflate(context, R.layout.recipe_view_detail_convenience_comment_view, this);
        ButterKnife.bind(view);
    }

    /**
     * 説明文設定
     */
    public void setDescription(String value) {
        txtDescription.setText(value);
    }

    /**
     * タイトル設定
     */
    public void setTitle(String value) {
        txtTitle.setText(value);
    }
}
