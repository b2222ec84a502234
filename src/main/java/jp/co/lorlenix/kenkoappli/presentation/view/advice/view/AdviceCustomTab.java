/*
 * A tab element of the health advice screen: the two-argument constructor, which layout inflation
 * uses, inflates advice_view_custom_tab into this FrameLayout and binds txtTab, after which
 * setText shows a string resource on it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

/**
 * 健康アドバイス画面のタブ要素.
 */
public class AdviceCustomTab extends FrameLayout {

    TextView txtTab;

    private Context context;

    /**
     * 初期化
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public AdviceCustomTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        View view = inflate(context, R.layout.advice_view_custom_tab, this);
        ButterKnife.bind(view, this);
    }

    /**
     * 設定
     *
     * @param textResId the text res id
     */
    public void setText(int textResId) {
        // The argument is a string resource id, resolved by TextView, not a number to display.
        txtTab.setText(textResId);
    }
}
