/*
 * Draws one vertical bar whose filled height is a fraction of the view height, plus a vertical
 * line through the middle when the view is selected. setBarValue stores value/max and requests a
 * redraw. onDraw fills from the bottom up to that fraction in the selected or unselected colour.
 * onTouchEvent passes on only touches that fall inside the last drawn bar rectangle.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history;

import android.support.v4.content.ContextCompat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;

/**
 * 想定最大値との割合を表す棒グラフビューを表示する。
 */
public final class ExerciseBarView extends View {
    private final Paint fillPaint = new Paint();
    private final Paint strokePaint = new Paint();
    private final RectF barRect = new RectF();

    private final int selectionOverhang; // 選択線がビューの上へはみ出す長さ
    private final int selectedColor;
    private final int unselectedColor;

    private float barRatio;

    public ExerciseBarView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        selectedColor = ContextCompat.getColor(context, R.color.LC2004);
        unselectedColor = ContextCompat.getColor(context, R.color.bar_graph_unselected);

        fillPaint.setStyle(Paint.Style.FILL); // 内側は塗りつぶす
        final int BAR_LINE_THICKNESS_DP = 2;
        final int barLineThickness = ViewUtils.dpToPx(context, BAR_LINE_THICKNESS_DP);
        strokePaint.setColor(selectedColor);
        strokePaint.setStrokeWidth(barLineThickness);
        strokePaint.setStyle(Paint.Style.STROKE);

        final int barOverhang = 5; // 選択線のはみ出し(dp)
        final int BAR_OVERHANG_DP = barOverhang;
        selectionOverhang = ViewUtils.dpToPx(context, BAR_OVERHANG_DP);
    }

    void setBarValue(final float value, final int max) {
        if (value < 0) {
            barRatio = 0f; // 負の値は0
        } else {
            // For example, value 30 with max 60 gives 0.5, a bar half the view height. A value
            // above max gives a ratio over 1, which places the bar's top above the view.
            barRatio = value / (float) max;
        }

        invalidate();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        final int width = getWidth();
        final int height = getHeight();

        if (isSelected()) {
            final float centerX = width / 2F;
            // The line starts at y = -selectionOverhang, so it reaches above the view's top edge.
            canvas.drawLine(centerX, -selectionOverhang, centerX, height, strokePaint);
            fillPaint.setColor(selectedColor);
        } else {
            fillPaint.setColor(unselectedColor);
        }

        // Top of the bar in pixels. For example, height 200 and ratio 0.25 give 150, so the bar
        // covers the bottom 50 pixels.
        final float horizontalTop = (float) height * (1 - barRatio);
        barRect.set(0, horizontalTop, width, height);
        canvas.drawRect(barRect, fillPaint);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        final float touchedX = event.getX();
        final float touchedY = event.getY();

        // barRect holds the rectangle from the last onDraw. Before the first draw it is empty, so
        // every touch is declined.
        if (!barRect.contains(touchedX, touchedY)) {
            return false;
        }

        return super.onTouchEvent(event);
    }
}
