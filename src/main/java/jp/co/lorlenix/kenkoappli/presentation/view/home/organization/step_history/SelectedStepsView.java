/*
 * Floating label that shows the step count of a selected bar. As a selection listener it hides on
 * negative steps; otherwise it sets the digits and stores the bar's center. A pre-draw listener
 * bound to this view then moves it under that center and makes it visible. The digits view must be
 * bound in the constructor before any selection arrives.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common.BitmapDigitsView;

final public class SelectedStepsView extends FrameLayout implements OrgBarView.SelectionListener {

    // 対象領域の水平方向の中心線
    float targetCenterX;
    // 数値表示
    BitmapDigitsView mBitmapDigitsView;

    // コンストラクタ
    public SelectedStepsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // レイアウト構築
        final View parent = inflate(context, R.layout.organization_view_selected_steps, this);
        // Fills mBitmapDigitsView, which onSelected uses.
        ButterKnife.bind(this, parent);
    }

    @Override
    public void onSelected(final int steps, final float centerX) {
        // 歩数が負の場合は非表示にする
        if (0 > steps) {
            hide();
            // それ以外は表示する
        } else {
            // 表示する歩数を渡す
            mBitmapDigitsView.setValue(steps);
            // 対象領域の中心線を渡す
            targetCenterX = centerX;
            // Positioning waits for the next pre-draw, when the view's size and screen location
            // are current.
            getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
    }

    // View を非表示状態にする
    void hide() {
        // INVISIBLE keeps the view's layout space.
        setVisibility(INVISIBLE);
    }

    // 描画が実行される直前に割り込み処理するリスナ
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = new SelectedStepsPreDrawListener(this);
}
