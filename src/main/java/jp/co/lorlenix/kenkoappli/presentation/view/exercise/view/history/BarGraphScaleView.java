/*
 * Draws five right-aligned scale labels, from zero up to the maximum set by setScaleMaxValue. They
 * sit at the bottom, the top and the three quarter heights between them. Nothing is drawn while
 * that maximum is zero.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;

/**
 * グラフ表の目盛りを表示するためのクラス
 */
public final class BarGraphScaleView extends View {

    private final Paint textPaint = new Paint();

    private final float baseline;

    private int scaleMaxValue;

    /**
     * コンストラクタ。
     *
     * @param context アプリケーションコンテキスト
     * @param attrs 属性セット
     */
    public BarGraphScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        int textSize = ViewUtils.dpToPx(context, 10.0f);
        int textColor = ContextCompat.getColor(context, R.color.bar_graph_scale);

        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);

        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Adding this offset to a y coordinate centers the text vertically on that y, because
        // ascent is negative and descent is positive.
        baseline = - (metrics.ascent + metrics.descent) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 目盛の最大値が決まっていないと描画しない
        if (scaleMaxValue == 0.0) {
            return;
        }
        // get view bounds
        int width = getWidth();
        int height = getHeight();
        float step = height / 4.0f;
        float unit = (float) scaleMaxValue / 4.0f;

        // 目盛りの値を下から順に均等に 5 つ描画する
        for (int i = 0; i < 5; i++) {
            float value = unit * i;
            // Values below 1 show as 0, so a maximum of 2 gives the labels 0, 0, 1, 1.5 and 2.
            if (value < 1.0f) {
                value = 0.0f;
            }
            String text;
            if (value % 1.0f > 0) {
                text = String.format("%.1f", value);
            } else {
                // Whole values get thousands separators, so a maximum of 4000 reads 0, 1,000,
                // 2,000, 3,000 and 4,000.
                text = String.format("%,d", (int) value);
            }
            float textWidth = textPaint.measureText(text);
            float x = width - textWidth;
            float y = height + baseline - step * i;

            canvas.drawText(text, x, y, textPaint);
        }
    }
    /**
     * 目盛りの最大値を設定し、目盛表示を更新します。<br>
     *
     * @param maxValue セットする目盛り最大値
     */
    public void setScaleMaxValue(int maxValue) {
        this.scaleMaxValue = maxValue;
        invalidate();
    }
}
