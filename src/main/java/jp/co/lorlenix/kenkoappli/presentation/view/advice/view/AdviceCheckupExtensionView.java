/*
 * Shows one advice string in a balloon: the constructor inflates the advice_view_checkup_extension
 * layout into this LinearLayout and binds txtBalloon, after which setAdvice writes the text.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

/**
 * 健康アドバイス画像.
 */
public class AdviceCheckupExtensionView extends LinearLayout {

    TextView txtBalloon;

    /**
     * 初期化
     *
     * @param context the context
     */
    public AdviceCheckupExtensionView(Context context) {
        super(context);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        // With this view as the attached root, inflate returns this view itself, so both bind
        // arguments are the same object.
        View view = inflate(context, R.layout.advice_view_checkup_extension, this);
        ButterKnife.bind(view, this);
    }

    public void setAdvice(String advice) {
        txtBalloon.setText(advice);
    }
}
