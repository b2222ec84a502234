/*
 * Draws a white speech bubble inside the drawable's bounds. The body is a rounded rectangle, and
 * the tail is a pie wedge a quarter-circle wide that points downward from the middle of the body's
 * bottom edge. The body is made shorter in draw so the tail fits below it. Alpha reaches the
 * paint; a color filter is ignored.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.shapes.ArcShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;

import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;

final class BubbleDrawable extends Drawable {

    /**
     * Used to place the wedge's chord and tip relative to its circle, whose radius is radius.
     */
    private static final float SIN_45 = (float) Math.sin(Math.toRadians(45));

    private final Paint paint = new Paint();
    private final Shape body;
    private final Shape tail;
    private final float radius;

    BubbleDrawable(Context context) {
        // Initializes the paint object.
        this.paint.setColor(0xffffffff);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);

        this.radius = ViewUtils.dpToPx(context, 20f);
        float b = ViewUtils.dpToPx(context, 10f);
        // Prepares shape of body.
        int n = 8;
        // Eight values give an x and a y radius for each of the four corners, all 10dp.
        float[] radii = new float[n];
        for (int i = 0; i < n; ++i) {
            radii[i] = b;
        }
        this.body = new RoundRectShape(radii, null, null);

        // Prepares shape of 1/4 circle as tail of bubble.
        this.tail = new ArcShape(225f, 90f);
        float diameter = radius * 2f;
        this.tail.resize(diameter, diameter);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float width = bounds.width();
        float height = bounds.height();

        // With radius 20dp the body gives up about 34.1dp. The tail tip reaches about 14.1dp below
        // the body, which leaves 20dp of the bounds unpainted at the bottom.
        height -= radius * (SIN_45 + 1f);
        this.body.resize(width, height);

        // The canvas is saved so the two translations below are undone at the end.
        int saveCount = canvas.save();

        canvas.translate(bounds.left, bounds.top);
        this.body.draw(canvas, this.paint);

        // Puts the circle's center at the horizontal middle and the wedge's chord on the body's
        // bottom edge, so the arc overlaps the body and only the point shows below it.
        canvas.translate(width / 2f - radius, height - radius * (1f - SIN_45));
        this.tail.draw(canvas, this.paint);

        canvas.restoreToCount(saveCount);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // implements nothing.
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
