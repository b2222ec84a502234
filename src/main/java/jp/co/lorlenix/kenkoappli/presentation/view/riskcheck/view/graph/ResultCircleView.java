/*
 * A circular marker that shows a value text centered inside a white-ringed, color-filled disc.
 * setOffsetRatio sets its whole placement and look from one ratio: the horizontal bias inside a
 * ConstraintLayout parent, a scale from 1.0 to 1.5, the text color, and a fill color interpolated
 * over the shared gradient colors. setValueText changes the label and redraws, and onDraw fits the
 * text size to the view on every draw.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public final class ResultCircleView extends View {

  private final Paint fillPaint;
  private final Paint strokePaint;
  private final Paint textPaint;
  /**
   * Reused on every draw so onDraw does not allocate.
   */
  private final RectF bounds;
  private final int[] gradientColors;
  /**
   * Upper bound for the text size: 14dp in pixels, which is also the starting size of textPaint.
   */
  private final float textSize;

  private String valueText;

  public ResultCircleView(Context context, AttributeSet attr) {
    super(context, attr);
    fillPaint = new Paint();
    strokePaint = new Paint();
    textPaint = new TextPaint();
    bounds = new RectF();
    valueText = "";

    textPaint.setAntiAlias(true);
    textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    textPaint.setTextAlign(Paint.Align.CENTER);
    textPaint.setLinearText(true);
    textSize = dpToPx(context, 14);
    textPaint.setTextSize(textSize);

    fillPaint.setAntiAlias(true);
    fillPaint.setStyle(Paint.Style.FILL);

    strokePaint.setAntiAlias(true);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setColor(Color.WHITE);
    strokePaint.setStrokeWidth(dpToPx(context, 2.5f));

    gradientColors = GradientRectangle.getGradientColors(context);
    this.setOffsetRatio(0.0f);
  }

  /**
   * Scales the text so it fills 70% of the view width, capped at the initial size. Measured width
   * grows with the current size, so earlier calls do not change the result; e.g. width 200px and
   * text 40px wide at size 20px give 200 / 40 * 20 * 0.7 = 70, capped to textSize.
   */
  private void fitTextSize() {
    float textWidth = textPaint.measureText(valueText);
    int viewRawWidth = getWidth();
    float textSize = (viewRawWidth / textWidth) * textPaint.getTextSize() * 0.7f;
    if (textSize > this.textSize) {
      textSize = this.textSize;
    }
    textPaint.setTextSize(textSize);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int width = getWidth();
    int height = getHeight();
    int size = Math.min(width, height);
    // Largest centered square: for a 300x200 view the square is 200 wide, shifted 50px right.
    bounds.set(0, 0, size, size);
    bounds.offset((width - size) / 2.0f, (height - size) / 2.0f);

    float strokeWidth = strokePaint.getStrokeWidth();
    // Inset by half the stroke width so the ring, which is drawn centered on the bounds edge,
    // stays inside the view.
    bounds.inset(strokeWidth / 2f, strokeWidth / 2f);

    float centerX = bounds.centerX();
    float centerY = bounds.centerY();
    // The fill is drawn first so the ring paints over its edge.
    canvas.drawCircle(centerX, centerY, size / 2f - 1, fillPaint);
    canvas.drawOval(bounds, strokePaint);

    fitTextSize();
    // ascent is negative and descent positive, so this moves the baseline down by half the glyph
    // height, centering the text vertically on centerY.
    float textVerticalCenterOffset = -(textPaint.descent() + textPaint.ascent()) / 2;
    float textY = centerY + textVerticalCenterOffset;

    canvas.drawText(valueText, centerX, textY, textPaint);
  }

  void setOffsetRatio(float ratio) {
    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getLayoutParams();
    // The constructor calls this before a parent has assigned layout parameters, so placement is
    // skipped then; the cast assumes a ConstraintLayout parent.
    if (params != null) {
      params.horizontalBias = ratio;
      setLayoutParams(params);
    }
    float scale = 1.0f + ((0.5f) * ratio);
    setScaleX(scale);
    setScaleY(scale);
    // Text turns white from 0.8 up, where the fill nears the red end.
    if (ratio >= 0.80f) {
      textPaint.setColor(Color.WHITE);
    } else {
      textPaint.setColor(Color.BLACK);
    }
    int fillColor = colorForRatio(ratio);
    fillPaint.setColor(fillColor);
  }

  void setValueText(String text) {
    valueText = text;
    invalidate();
  }

  /**
   * Splits 0..1 into three equal segments, each between two adjacent gradient colors, then
   * rescales the ratio to a local 0..1 fraction. E.g. 0.5 falls in the second segment: (0.5 - 1/3)
   * * 3 = 0.5, halfway from yellow to orange. Each channel is truncated toward zero by the int
   * cast, and Color.rgb returns an opaque color.
   */
  private int colorForRatio(float ratio) {
    int startColor;
    int endColor;
    // 0.00 <= ratio < 0.33
    if (ratio < 1f / 3f) {
      endColor = gradientColors[1];
      ratio = ratio - (1f / 3f) * 0f;
      startColor = gradientColors[0];
      // 0.33 <= ratio < 0.66
    } else if (ratio < 2f / 3f) {
      endColor = gradientColors[2];
      ratio = ratio - (1f / 3f) * 1f;
      startColor = gradientColors[1];
      // 0.66 <= ratio <= 1.00
    } else {
      endColor = gradientColors[3];
      ratio = ratio - (1f / 3f) * 2f;
      startColor = gradientColors[2];
    }
    float transRatio = 3f * ratio;
    int red = Color.red(startColor);
    int red2 = Color.red(endColor);
    int redDiff = (int)((red2 - red) * transRatio);
    int redOffset = red + redDiff;
    int green = Color.green(startColor);
    int green2 = Color.green(endColor);
    int greenDiff = (int)((green2 - green) * transRatio);
    int greenOffset = green + greenDiff;
    int blue = Color.blue(startColor);
    int blue2 = Color.blue(endColor);
    int blueDiff = (int)((blue2 - blue) * transRatio);
    int blueOffset = blue + blueDiff;
    return Color.rgb(redOffset, greenOffset, blueOffset);
  }

  /**
   * Rounds to whole pixels: 14dp at density 2.625 is 36.75, rounded to 37.
   */
  private static int dpToPx(Context context, float dp) {
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    return Math.round(dp * displayMetrics.density);
  }
}
