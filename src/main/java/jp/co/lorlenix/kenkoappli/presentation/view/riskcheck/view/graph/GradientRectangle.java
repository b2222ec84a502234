/*
 * A view that paints itself with a left-to-right linear gradient through four color resources, set
 * once as its background in the constructor; the same color array is shared with ResultCircleView
 * so the circle's fill follows the same scale.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.graph;

import android.support.v4.content.ContextCompat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import jp.co.lorlenix.kenkoappli.R;

public final class GradientRectangle extends View {

  public GradientRectangle(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    final int[] gradientColors = getGradientColors(context);
    Drawable drawable =
        new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors);
    setBackground(drawable);
  }

  /**
   * Order matters: ResultCircleView indexes these by position, 0 to 3, as the ends of its three
   * color segments.
   */
  static int[] getGradientColors(Context context) {
    return new int[] {
        ContextCompat.getColor(context, R.color.riskcheck_gradation_green),
        ContextCompat.getColor(context, R.color.riskcheck_gradation_yellow),
        ContextCompat.getColor(context, R.color.riskcheck_gradation_orange),
        ContextCompat.getColor(context, R.color.riskcheck_gradation_red)
    };
  }
}
