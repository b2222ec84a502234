/*
 * Draws a labelled vertical orange line at a point between two x positions, marking where a
 * reference value falls along a bar. Callers pass the range ends in window coordinates through
 * setCriteriaPositions and the point within the range as a ratio through setCriteriaRatio.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;

public final class CriteriaLineView extends View {

    private final Paint linePaint;

    private int startX;
    private int endX;
    private float criteriaRatio;

    public CriteriaLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setAntiAlias(true);
        linePaint.setColor(ViewUtils.getColor(context, R.color.calorie_orange));
        linePaint.setStrokeWidth(ViewUtils.dpToPx(context, 2f));
        // One paint serves both the label and the line, and its text size also sets the vertical
        // spacing in onDraw.
        linePaint.setTextSize(ViewUtils.dpToPx(context, 12f));
        linePaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCriteriaPositions(int startX, int endX) {
        final int[] location = new int[2];
        this.getLocationInWindow(location);
        final int windowStartX = location[0];
        // Window x becomes view-local by subtracting the view's own window x: with the view at
        // 100, ends at 300 and 900 become 200 and 800.
        this.startX = startX - windowStartX;
        this.endX = endX - windowStartX;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Zero stands for "not yet set", so drawing waits until setCriteriaPositions has run.
        if(startX == 0 || endX == 0) {
            return;
        }
        final float textHeight = linePaint.getTextSize();
        // With ends 200 and 800 and a ratio of 0.5, x is 500.
        final float x = startX + (endX - startX) * criteriaRatio;
        canvas.drawText(getContext().getString(R.string.criteria_value), x, textHeight, linePaint);
        // The label's baseline sits one text height down; the line starts 1.4 text heights down,
        // just under it, and stops the same distance above the bottom.
        canvas.drawLine(x, textHeight * 1.4f, x, canvas.getHeight() - (textHeight * 1.4f), linePaint);
    }

    /**
     * 基準値表示位置の割合を設定する
     * @param ratio 割合
     */
    public void setCriteriaRatio(float ratio) {
        // There is no invalidate here, so the new ratio is used on the next draw, such as the one
        // setCriteriaPositions requests.
        this.criteriaRatio = ratio;
    }
}
