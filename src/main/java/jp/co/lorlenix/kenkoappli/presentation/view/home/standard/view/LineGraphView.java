/*
 * Custom view that draws a stroked polyline through points given in screen coordinates:
 * setCoordinates copies the points and invalidates, and onDraw converts each point to view-local
 * coordinates by subtracting the view's position on screen. The line starts slightly left of the
 * view at the first point's height, passes through every point in order, and ends at the right
 * edge at the last point's height.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;

public final class LineGraphView extends View {

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final List<PointF> points = new LinkedList<>();
  private final Path path = new Path();

  /**
   * Screen offset of this view, measured again on every draw.
   */
  private Float locationX, locationY;

  private final float startX;

  public LineGraphView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    paint.setColor(ViewUtils.getColor(context, R.color.graph_line_chart_color));
    paint.setStrokeWidth(ViewUtils.dpToPx(context, 1.4f));
    paint.setStyle(Paint.Style.STROKE);

    // A negative 8 dp offset so the line begins outside the left edge.
    startX = ViewUtils.dpToPx(context, -8.0f);
  }

  private void getLocation() {
    final int[] position = new int[2];
    this.getLocationOnScreen(position);
    locationX = (float) position[0];
    locationY = (float) position[1];
  }

  private float toLocalX(final float screenX) {
    if (locationX == null) {
      getLocation();
    }
    // Example: with the view at screen x 100, a point at screen x 150 maps to local x 50.
    return screenX - locationX;
  }

  private float toLocalY(final float screenY) {
    if (locationY == null) {
      getLocation();
    }
    return screenY - locationY;
  }

  void setCoordinates(final List<PointF> coordinates) {
    points.clear();
    points.addAll(coordinates);
    invalidate();
  }

  void clearPoints() {
    points.clear();
    invalidate();
  }

  @Override
  protected void onDraw(final Canvas c) {
    if (points.isEmpty()) return;

    // Re-measured on every draw because the null checks in toLocalX and toLocalY would otherwise
    // keep the first position after the view moves.
    getLocation();
    final float top = toLocalY(points.get(0).y);
    path.reset();
    path.moveTo(startX, top);

    float y = 0.0f;
    for (final PointF p : points) {
      final float x = toLocalX(p.x);
      y = toLocalY(p.y);
      path.lineTo(x, y);
    }

    final int width = getWidth();
    // A horizontal tail from the last point to the right edge at that point's height.
    path.lineTo(width, y);

    c.drawPath(path, paint);
  }

}
