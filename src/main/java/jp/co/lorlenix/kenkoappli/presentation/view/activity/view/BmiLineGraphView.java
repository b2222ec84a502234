/*
 * Draws the objective BMI as a polyline across the week columns and reports where it ends. setData
 * normalizes each week's objective with the bars' bounds, keeping null for weeks without one.
 * onDraw maps the points to pixels, strokes the path, and passes the last drawn Y, offset by the
 * view's screen top, to the listener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.model.WeeklyBmiModel;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.MonthlyBmiData;

public final class BmiLineGraphView extends View {

    @FunctionalInterface
    interface OnLinePositionListener {
        /**
         * グラフ線の再描画時に呼ばれる
         *
         * @param rawPositionY 再描画後のY座標
         */
        void onPositionChanged(float rawPositionY);
    }

    /**
     * Added to every Y so that a point at normalized 1 sits half a stroke below the top edge and
     * its stroke is not clipped.
     */
    private final float halfStrokeWidth;
    private final int[] locationOnScreen = new int[2];

    private OnLinePositionListener graphDrawListener;

    /**
     * 線の描画に使われるPaint
     */
    private final Paint linePaint;

    /**
     * 線の描画に使われるPath
     */
    private final Path linePath;

    /**
     * 正規化された点のリスト
     */
    private final List<Float> points = new LinkedList<>();


    public BmiLineGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);

        float strokeWidth = ViewUtils.dpToPx(context, 2);
        halfStrokeWidth = strokeWidth / 2;

        int strokeColor = android.support.v4.content.ContextCompat.getColor(context, R.color.graph_line_chart_color);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setColor(strokeColor);
        linePaint.setStyle(Paint.Style.STROKE);

        linePath = new Path();
    }

    private int firstValidIndex() {
        int i = 0;
        for (Float floatObj : points) {
            if (floatObj != null) {
                return i;
            }
            i++;
        }

        return -1;
    }

    /**
     * BMIの目標線を描く
     */
    @Override protected void onDraw(Canvas canvas) {
        if (points.isEmpty()) {
            return;
        }

        // 最初の有効なVoは何番目か
        final int firstIdx = firstValidIndex();
        if (firstIdx < 0) {
            return;
        }

        // 初めの座標をセット
        final float firstY = toScreenY(points.get(firstIdx));
        // The path is reused across draws, so it is reset first; it opens at the left edge, level
        // with the first point.
        linePath.reset();
        linePath.moveTo(0, firstY);

        float x = getWidth();
        float xStep = x / points.size();
        // Starts half a column before the first valid column. The loop adds xStep before each use,
        // so point i lands at (i + 0.5) * xStep: a width of 400 with four points gives x = 50,
        // 150, 250 and 350.
        x = -(xStep / 2f) + (firstIdx * xStep);

        float y = firstY;

        int size = points.size();
        for (int i = firstIdx; i < size; i++) {
            x += xStep;

            Float obj = points.get(i);
            // A null week still advances x but adds no vertex, so the line bridges straight across
            // the gap.
            if (obj == null) {
                continue;
            }

            y = toScreenY(obj);

            linePath.lineTo(x, y);
        }
        // Extends the line level to the right edge at the last valid height.
        linePath.lineTo(getWidth(), y);

        canvas.drawPath(linePath, linePaint);

        if (graphDrawListener != null) {
            // 描画後の線の座標を通知する
            getLocationOnScreen(locationOnScreen);
            float rawY = y + locationOnScreen[1];
            graphDrawListener.onPositionChanged(rawY);
        }
    }

    void setData(MonthlyBmiData model) {
        if (model == null) {
            return;
        }

        final float minBmi = model.getMinBmi() * 0.95f;
        final float maxBmi = model.getMaxBmi();

        int size = model.getWeekCount();

        points.clear();
        for (int i = 0; i < size; i++) {
            WeeklyBmiModel weeklyModel = model.getRecord(i);

            Float objectiveBmi = weeklyModel.getObjectiveBmi();
            if (objectiveBmi == null) {
                points.add(null);
                continue;
            }

            float y = BmiScaleUtil.normalize(objectiveBmi, minBmi, maxBmi);
            points.add(y);
        }
    }

    public void setGraphDrawListener(OnLinePositionListener listener) {
        this.graphDrawListener = listener;
    }

    private float toScreenY(float y) {
        // Normalized 1 maps to the top and 0 to the bottom: a height of 200 and y of 0.25 give 150
        // plus the half stroke.
        float height = getHeight() * (1f - y);
        height += halfStrokeWidth;
        return height;
    }
}
