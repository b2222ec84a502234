/*
 * Turns a drag around the view's centre into rotation. The touch start records the centre and the
 * finger's starting angle and stops running animations. Each move reports the angle change, passed
 * through normalizeAngleDelta, to applyDragAngle. The end passes the change through normalizeAngle
 * instead and reports it to finishTransition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves;

import android.view.MotionEvent;
import android.view.View;

import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.AngleUtils;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.TouchGestureListener;

final class RotationTouchListener extends TouchGestureListener {
  private final FourLeavesView view;
  private float startAngle;
  private float centerX;
  private float centerY;

  RotationTouchListener(FourLeavesView view) {
    this.view = view;
  }

  @Override
  protected boolean onTouchStart(View v, MotionEvent e) {
    // The centre is captured here and reused by move and end events, so a start must come first.
    centerX = v.getWidth() / 2f;
    centerY = v.getHeight() / 2f;

    float x = e.getX();
    float y = e.getY();

    float dx = x - centerX;
    float dy = y - centerY;
    // Angles are measured around the centre, so later events compare against this starting
    // direction rather than against raw screen positions.
    startAngle = AngleUtils.calculateAngle(0, 0, dx, dy);

    view.stopAnimations();
    return true;
  }

  @Override
  protected boolean onTouchMove(MotionEvent e) {
    float x = e.getX() - centerX;
    float y = e.getY() - centerY;

    float newAngle = AngleUtils.calculateAngle(0, 0, x, y);
    float deltaAngle = newAngle - startAngle;

    float outerAngle = ViewUtils.normalizeAngleDelta(deltaAngle);
    view.applyDragAngle(outerAngle);
    return true;
  }

  @Override
  protected boolean onTouchEnd(MotionEvent ev) {
    float x = ev.getX() - centerX;
    float y = ev.getY() - centerY;

    float newAngle = AngleUtils.calculateAngle(0, 0, x, y);
    float deltaAngle = newAngle - startAngle;

    float outerAngle = ViewUtils.normalizeAngle(deltaAngle);
    view.finishTransition(outerAngle);
    return false;
  }
}
