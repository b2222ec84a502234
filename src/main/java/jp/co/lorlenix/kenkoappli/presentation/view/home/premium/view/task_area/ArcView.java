/*
 * Draws a progress ring: a thin arc starting at 100° and sweeping 250° as a track, and, until
 * finish is called, a thicker arc scaled to 80% around the centre whose sweep is 250° times the
 * progress times an animated fraction. setProgress sets the ratio, startAnimation replays the
 * fraction from 0 to 1 over 500ms, and updateBounds sizes the arc from the view's dimensions.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;

/**
 * 進捗を円弧で表示するビュー
 */
public final class ArcView extends View {

    private final float strokeWidth;

    private final float focusStrokeWidth;

    private final Paint paint = new Paint();
    private final PointF center = new PointF();
    private final RectF bounds = new RectF();

    private float progress;

    private final ValueAnimator animator = new ProgressAnimator();

    /**
     * Starts at 1 so progress is drawn in full before any animation runs.
     */
    float animatedFraction = 1.0f;

    boolean finished;

    public ArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = ViewUtils.dpToPx(context, 1f);
        focusStrokeWidth = ViewUtils.dpToPx(context, 3f);

        int color = ViewUtils.getColor(context, R.color.task_card_walk);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

        getViewTreeObserver().addOnGlobalLayoutListener(new ArcViewLayoutListener(this));
    }

    final void updateBounds() {
        final int width = getWidth();
        final int height = getHeight();

        float centerX = width / 2f;
        float centerY = height / 2f;
        center.set(centerX, centerY);

        // Inset by the stroke width and kept square: a 200x100 view gives centre (100, 50) and
        // radius 50 minus strokeWidth.
        final float radius = Math.min(width, height) / 2f - strokeWidth;
        bounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    void startAnimation() {
        // Cleared so the inner arc is drawn again while the fraction runs.
        finished = false;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStrokeWidth(strokeWidth);
        canvas.drawArc(bounds, 100f, 250f, false, paint);

        // if finish animation
        if (finished) {
            return;
        }

        canvas.save();
        canvas.scale(0.8f, 0.8f, center.x, center.y);
        paint.setStrokeWidth(focusStrokeWidth);
        // 0 ~ 250
        float sweep = 250 * progress * animatedFraction;
        // E.g. progress 0.75 halfway through the animation sweeps 93.75°, and 187.5° once the
        // fraction reaches 1.
        canvas.drawArc(bounds, 100f, sweep, false, paint);
        canvas.restore();
    }

    /**
     * 100 ~ 350 - 0 ~ 250
     */
    void setProgress(int count, int total) {
        if (total == 0) {
            this.progress = 0f;
        } else {
            // 1f forces float division; int 3/4 would be 0, while this gives 0.75.
            this.progress = 1f * count / total;
        }
        this.progress = ViewUtils.clamp(progress, 0f, 1f);
        invalidate();
    }

    void finish() {
        finished = true;
        invalidate();
    }

    /**
     * 500ms で0 ~ 1倍のアニメーション
     */
    class ProgressAnimator extends ValueAnimator {
        ProgressAnimator() {
            setObjectValues(0f, 1f);
            setDuration(500);
            addUpdateListener((animation) -> {
                animatedFraction = (float) animation.getAnimatedValue();
                invalidate();
            });
            addListener(new ArcAnimatorListener(this, ArcView.this));
        }
    }
}
