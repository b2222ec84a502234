/*
 * Draws the horizontal rules behind the bar graph: solid lines at the top and bottom edges, and
 * three dashed lines that split the height into quarters. Both paints are built once with the same
 * 1dp width and color. The dashed paint adds a pattern of 4dp on and 2dp off.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;

/**
 * グラフの罫線を表示するためのクラス
 */
public final class BarGraphGridLineView extends View {

    private final Paint strokePaint;

    private final Paint dashedPaint;

    private final Path path = new Path();

    /**
     * コンストラクタ。
     *
     * @param context アプリケーションコンテキスト
     * @param attrs 属性セット
     */
    public BarGraphGridLineView(Context context, AttributeSet attrs) {
        super(context, attrs);

        int strokeWidth = ViewUtils.dpToPx(context, 1.0f);
        int color = ContextCompat.getColor(context, R.color.LC0018);
        float[] dash = new float[]{ViewUtils.dpToPx(context, 4.0f), ViewUtils.dpToPx(context, 2.0f)};
        DashPathEffect dashed = new DashPathEffect(dash, 0);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(color);

        // Copying keeps style, width and color the same as the solid paint, so only the path
        // effect differs.
        dashedPaint = new Paint(strokePaint);
        dashedPaint.setPathEffect(dashed);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        // get view bounds
        int width = getWidth();
        int height = getHeight();

        // draw boundary lines
        canvas.drawLine(0, 0, width, 0, strokePaint);
        canvas.drawLine(0, height, width, height, strokePaint);

        // draw dashed lines
        path.reset();
        float step = 1.0f * height / 4;
        for (int i = 0; i < 3; i++) {
            // For a height of 200, step is 50, and the dashed lines fall at y = 50, 100 and 150.
            float y = step * (i + 1);
            path.moveTo(0, y);
            path.lineTo(width, y);
        }
        canvas.drawPath(path, dashedPaint);

    }
}
