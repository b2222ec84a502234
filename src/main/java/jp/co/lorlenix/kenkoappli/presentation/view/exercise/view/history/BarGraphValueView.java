package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

/**
 * 棒グラフの値を表示するためのクラス
 */
public final class BarGraphValueView extends FrameLayout {

    TextView mTextView;

    private int barIndex;

    /**
     * コンストラクタ。
     *
     * @param context アプリケーションコンテキスト
     * @param attrs 属性セット
     */
    public BarGraphValueView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = inflate(context, R.layout.exercise_view_bar_graph_value, this);
        ButterKnife.bind(this, view);

        // The offset is set again before every draw, so a width or index change takes effect
        // without a relayout.
        getViewTreeObserver().addOnPreDrawListener(() -> {
            // 7 本のうち中央（index 3）を基準に、barIndex 番目の位置へ横方向にずらす
            setTranslationX(getWidth() / 7f * (barIndex - 3));
            return true;
        });

        //子 View が領域外にも描画されるようにする
        setClipChildren(false);
    }

    /**
     * A recordable value shows one decimal place, with thousands separators.
     */
    void setValue(int index, float value) {
        this.barIndex = index;
        String text = String.format("%,.1f", value);
        mTextView.setText(text);
    }

    /**
     * A whole-number value (steps, minutes), with thousands separators.
     */
    void setValue(int index, int value) {
        this.barIndex = index;
        mTextView.setText(String.format("%,d", value));
    }
}
