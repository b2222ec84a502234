/*
 * Draws one filled bar that rises from the bottom of the view to a fraction of its height. The bar
 * is coloured by whether the day's target was reached. The view also reports, in screen
 * coordinates, where its objective line and its bar top lie. The Paint and the two colours are
 * static and shared by every instance; the colours are loaded on the first construction.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;

public final class PillarView extends View {
    /**
     * Shared by every instance; onDraw sets the colour each time before it draws, so the last
     * caller's colour never leaks into another pillar.
     */
    private final static Paint paint = new Paint();
    private static int achievedColor;
    private static int notAchievedColor;

    static {
        paint.setStyle(Paint.Style.FILL);
    }

    private float ratio;
    private boolean achieved;
    private Float objectiveRatio;

    public PillarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The colours are loaded while either one is still 0. A colour resource that resolves to 0
        // (fully transparent) is therefore read again on every construction.
        if (achievedColor == 0 || notAchievedColor == 0) {
            achievedColor = ViewUtils.getColor(context, R.color.pillar_color_achieved);
            notAchievedColor = ViewUtils.getColor(context, R.color.pillar_color_not_achieved);
        }
    }

    private int getAbsTopPosition() {
        // A width of 0 is taken to mean the view is not laid out yet, and the result is then 0
        // instead of a screen position.
        if (getWidth() == 0) {
            return 0;
        }

        int[] locations = new int[2];
        this.getLocationOnScreen(locations);
        // 左 0
        // 上 1
        return locations[1];
    }

    void setProgress(float progress, boolean isTargetRisen) {
        // The value is clamped into 0..1, so 1.4 draws a full bar and -0.2 draws none; invalidate
        // triggers a redraw with the new value.
        ratio = ViewUtils.clamp(progress, 0f, 1f);
        achieved = isTargetRisen;
        invalidate();
    }

    Float getObjectivePosition() {
        if (objectiveRatio == null) {
            return null;
        }
        // The result is the screen top plus the distance down to the objective, for example top
        // 200, height 100 and ratio 0.8 give 200 + 20 = 220. objectiveRatio is not clamped, so a
        // ratio above 1 lands above the top.
        return getAbsTopPosition() + getHeight() * (1 - objectiveRatio);
    }

    float getTopMargin() {
        // This is the distance from the view's top to the bar's top, for example height 100 and
        // ratio 0.3 give 70.
        return getHeight() * (1 - ratio);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (achieved) {
            paint.setColor(achievedColor);
        } else {
            paint.setColor(notAchievedColor);
        }

        int width = getWidth();
        float height = getHeight();
        // The rectangle spans the full width from the bar top down to the bottom edge, so a ratio
        // of 0 draws an empty rect.
        canvas.drawRect(0, height * (1 - ratio), width, height, paint);
    }

    /**
     * There is no invalidate here, because the ratio only affects getObjectivePosition and not
     * what onDraw paints.
     */
    public void setObjectiveRatio(Float ratio) {
        objectiveRatio = ratio;
    }
}
