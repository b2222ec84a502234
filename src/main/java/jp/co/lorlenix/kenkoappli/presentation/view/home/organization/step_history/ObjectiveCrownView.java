/*
 * Places this crown image so its vertical centre sits on a screen Y reported through
 * OrgLineGraphView.PositionListener, then shows it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 歩数履歴棒グラフ上に表示するクラウンのViewです。
 */
public final class ObjectiveCrownView extends android.support.v7.widget.AppCompatImageView
        implements OrgLineGraphView.PositionListener {

    /**
     * 構築。
     *
     * @param context アプリケーションコンテキスト
     * @param attrs   XML上の属性群
     */
    @SuppressWarnings({"WeakerAccess", "SpellCheckingInspection"})
    public ObjectiveCrownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onPositionChanged(float graphViewY) {
        // 移動量をリセットして本来の位置を得られるようにする
        setTranslationY(0f);

        // 画面上の現在位置を取得
        int[] xy = new int[2];
        // Translation was just reset, so this reads the laid-out top rather than an already
        // shifted one. Example: target 500, top 420, height 40 gives translation 60, which centres
        // the crown at 500.
        getLocationOnScreen(xy);

        // 自身の高さの中央で位置付け
        setTranslationY(graphViewY - xy[1] - getHeight() / 2.0f);

        // 表示状態に切り替えて表示
        setVisibility(View.VISIBLE);
    }
}
