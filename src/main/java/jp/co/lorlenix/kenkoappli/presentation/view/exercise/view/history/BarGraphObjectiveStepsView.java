/*
 * Draws the weekly goal as a line across the bar columns, with a crown icon at its left end.
 * setData stores one value per column and the scale maximum, then asks for a redraw. onDraw maps
 * each positive value to a height and joins the column centers. A zero or negative value keeps the
 * previous height.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;

/**
 * グラフ表に設定目標のステップ数を表示するためのクラス
 */
public final class BarGraphObjectiveStepsView extends View {

    private float[] values;

    private int maxValue;

    private final Paint linePaint = new Paint();

    private final Bitmap crownBitmap;

    private final Path path = new Path();

    /**
     * コンストラクタ。
     *
     * @param context アプリケーションコンテキスト
     * @param attrs 属性セット
     */
    public BarGraphObjectiveStepsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int color = ContextCompat.getColor(context, R.color.objective_steps_line);
        int strokeWidth = ViewUtils.dpToPx(context, 2.0f);

        // init line paint
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(color);
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setAntiAlias(true);

        // init crown bitmap
        Bitmap crown = BitmapFactory.decodeResource(getResources(), R.drawable.excercise_list_icon_crown);
        int size = ViewUtils.dpToPx(context, 11.0f);
        crownBitmap = Bitmap.createScaledBitmap(crown, size, size, true);
        // createScaledBitmap can return the source itself when no scaling is needed, so the source
        // is recycled only when it is a separate bitmap.
        if (crown != crownBitmap) {
            crown.recycle();
        }
    }

    void setData(float[] values, int max) {
        this.values = values;
        this.maxValue = max;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (values == null) {
            return;
        }

        // get view bounds
        int width = getWidth();
        int height = getHeight();

        int columnWidth = width / values.length;
        float halfColumnWidth = 1.0f * columnWidth / 2;

        // find first valid step
        float firstV = 0.0f;
        for (float v : values) {
            // The first positive value sets the line's starting height. If there is none, firstV
            // stays 0 and the whole line lies on the bottom edge.
            if (v > 0) {
                firstV = v;
                break;
            }
        }

        float startY = (1.0f - 1.0f * firstV / maxValue) * height;
        float y = startY;
        float x = 0;
        path.reset();
        path.moveTo(0, y);

        // draw objective steps line
        int i = 0;
        for (float v : values) {
            // find center of a column
            x = halfColumnWidth + columnWidth * i;
            if (v > 0) {
                // With a height of 100 and a maxValue of 10000, a value of 5000 gives y = 50.
                y = (1.0f - 1.0f * v / maxValue) * height;
            }
            path.lineTo(x, y);
            ++i;
        }

        // draw line for last step
        path.lineTo(x + halfColumnWidth, y);

        canvas.drawPath(path, linePaint);

        // draw crown bitmap on the start of objective line
        float left = - crownBitmap.getWidth() * 1.1f;
        float top = startY - crownBitmap.getHeight() / 2.0f;
        canvas.drawBitmap(crownBitmap, left, top, null);

    }
}
