/*
 * Mutable 2D offset backed by a PointF, which can be set from components, from a length and angle,
 * or shifted by increments.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.graphics.PointF;

import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;

public final class CenterOffset {
  private final PointF point;

  public CenterOffset(float dx, float dy) {
    point = new PointF();
    point.set(dx, dy);
  }

  public float getX() {
    return point.x;
  }

  public float getY() {
    return point.y;
  }

  /**
   * Replaces the current value with dxy scaled by ViewUtils.cos and ViewUtils.sin of the angle; it
   * does not add to the existing offset the way offset does.
   */
  public void setPolar(float dxy, float radians) {
    float dx = ViewUtils.cos(radians) * dxy;
    float dy = dxy * ViewUtils.sin(radians);
    set(dx, dy);
  }

  public void offset(float dx, float dy) {
    point.offset(dx, dy);
  }


  public void set(float dx, float dy) {
    point.set(dx, dy);
  }

  /**
   * Starts at the origin.
   */
  public CenterOffset() {
    this(0f, 0f);
  }
}
