/*
 * Horizontal step gauge drawn as two bitmap-shaded rectangles. The "off" image fills the full
 * width, and the "on" image covers width × progress × animatedFraction. setProgress stores the
 * ratio clamped to 0–1. startAnimation sweeps animatedFraction from 0 to 1 over 2 seconds and
 * redraws on each frame, so the "on" bar grows from the left. Before any animation,
 * animatedFraction is 1 and the bar shows in full. The skin loaders scale bitmaps to the view's
 * current width, so they need a laid-out, non-zero width.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;

public final class StepGaugeView extends View {

    /**
     * Paint for the full-width background bar. It has no shader until a skin loader runs.
     */
    private final Paint offPaint = new Paint();

    private final Paint onPaint = new Paint();

    /**
     * Fraction of the target reached, kept between 0 and 1 by setProgress.
     */
    private float progress;

    private final ValueAnimator animator;

    /**
     * Multiplier on progress during the sweep. It starts at 1 so a gauge that is never animated
     * draws its full progress.
     */
    float animatedFraction = 1.0f;

    public StepGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(2000L);
        animator.addUpdateListener(animation -> {
            // Each animation frame stores the new fraction and asks for a redraw. onDraw applies
            // it.
            animatedFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new GaugeAnimatorListener(this));

        final ViewTreeObserver observer = getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new GaugeLayoutListener(this));
    }

    final void loadTopSkin() {
        final Resources resources = getResources();
        final int offResId = R.drawable.std_top_progress_off;
        final Bitmap offBitmap = BitmapFactory.decodeResource(resources, offResId);
        final BitmapShader offShader = new BitmapShader(scaleBitmapToWidth(offBitmap),
                Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        offPaint.setShader(offShader);
        final int onResId = R.drawable.std_top_progress_on;
        final Bitmap onBitmap = BitmapFactory.decodeResource(resources, onResId);
        final BitmapShader onShader = new BitmapShader(scaleBitmapToWidth(onBitmap),
                Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        onPaint.setShader(onShader);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        final int width = canvas.getWidth();
        final int height = canvas.getHeight();

        // With width 600, progress 0.375 and animatedFraction 0.5, the "on" bar ends at x = 112.5.
        final float right = width * progress * animatedFraction;

        // The "off" rectangle is drawn first, so the "on" rectangle paints over its left part.
        canvas.drawRect(0.0f, 0.0f, width, height, offPaint);
        canvas.drawRect(0.0f, 0.0f, right, height, onPaint);
    }

    final void loadDisneySkin() {
        final Resources resources = getResources();
        final int offResId = R.drawable.std_dis_progress_off;
        final Bitmap offBitmap = BitmapFactory.decodeResource(resources, offResId);
        final BitmapShader offShader = new BitmapShader(scaleBitmapToWidth(offBitmap),
                Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        offPaint.setShader(offShader);
        final int onResId = R.drawable.std_dis_progress_on;
        final Bitmap onBitmap = BitmapFactory.decodeResource(resources, onResId);
        final BitmapShader onShader = new BitmapShader(scaleBitmapToWidth(onBitmap),
                Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        onPaint.setShader(onShader);
    }

    void setProgress(int steps, int target) {
        if (target > 0) {
            // For 3000 steps against 8000, progress is 0.375. For 10000 against 8000, the raw
            // value 1.25 is clamped to 1.
            progress = (((float) steps) / target);
            progress = ViewUtils.clamp(progress, 0.0f, 1.0f);
        } else {
            // A target of 0 or less gives an empty gauge instead of dividing by zero.
            progress = 0.0f;
        }
        invalidate();
    }

    void startAnimation() {
        animator.start();
    }

    private Bitmap scaleBitmapToWidth(Bitmap original) {
        final float bitmapWidth = original.getWidth();
        final float bitmapHeight = original.getHeight();

        final int viewWidth = getWidth();
        // Height is scaled by the same ratio to keep the aspect: a 200×20 bitmap in a 600-wide
        // view gives ratio 3.0 and a 600×60 bitmap. A width of 0 makes createScaledBitmap throw.
        final float resizeRatio = viewWidth / bitmapWidth;
        final int resizedHeight = (int) (bitmapHeight * resizeRatio);
        // Filtering is off, so scaling uses nearest-neighbor sampling.
        return Bitmap.createScaledBitmap(original, viewWidth, resizedHeight, false);
    }
}
