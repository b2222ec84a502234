/*
 * Shows the step count sized to fit, never larger than its layout size. Over it sits a frame
 * animation that cross-fades with the number. scheduleAnimation hides the animation and posts a
 * delayed start. stopAnimation cancels that post, stops the frames and resets visibility and text
 * alpha. setOpaque splits one alpha value between text and animation.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

/**
 * 歩数を表示するView。
 */
public final class StepCountView extends FrameLayout {

    TextView mStepCountView;

    View mAnimationView;

    /**
     * The text size from the layout, read before any fitting, is the upper bound for fitTextSize.
     */
    private final float defaultTextSize;

    /** 表示するアニメ。 */
    private final AnimationDrawable animation;

    /** アニメの遅延表示用ランナブル。 */
    private final Runnable showAnimation;

    public StepCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(this, FrameLayout.inflate(context, R.layout.apptop_view_step_count, this));

        defaultTextSize = mStepCountView.getTextSize();

        ViewTreeObserver observer = mStepCountView.getViewTreeObserver();
        // The layout listener is registered on the text view's tree, so fitting can rerun after
        // layout.
        observer.addOnGlobalLayoutListener(new StepCountViewLayoutListener(this));

        mAnimationView.setBackgroundResource(R.drawable.animation_step_count);
        // The cast requires the drawable resource to be an animation drawable.
        animation = (AnimationDrawable) mAnimationView.getBackground();

        mAnimationView.setVisibility(INVISIBLE);
        // Starts invisible and fully transparent. The runnable makes it visible, and setOpaque
        // makes it opaque.
        mAnimationView.setAlpha(0);

        showAnimation = () -> {
            mAnimationView.setVisibility(VISIBLE);
            animation.start();
        };
    }

    final void fitTextSize() {
        String value = mStepCountView.getText().toString();
        if (value == null) {
            return;
        }

        // Uses the text view's width but the container's height.
        int width = mStepCountView.getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }

        // 文字列サイズの調整。
        TextPaint paint = mStepCountView.getPaint();
        float stWidth = paint.measureText(value);
        float newSize = paint.getTextSize() * (width / stWidth);
        // Takes 98% of the width-fitted size, caps it at 90% of the height, then caps it at the
        // default. For example, 60px text measuring 300px in a 200px width gives 40px, then
        // 39.2px.
        newSize = Math.min(newSize * 0.98f, height * 0.9f);
        newSize = Math.min(newSize, defaultTextSize);
        mStepCountView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
    }

    void scheduleAnimation() {
        // 一度非表示にしておく。
        mAnimationView.setVisibility(INVISIBLE);

        // The animation becomes visible and starts 500 ms after this call.
        postDelayed(showAnimation, 500);
    }

    void stopAnimation() {
        // Cancels a pending start so that a late runnable cannot show the animation after
        // stopping.
        removeCallbacks(showAnimation);

        animation.stop();
        mAnimationView.setVisibility(INVISIBLE);
        // Restores full text opacity, but the animation view's alpha is left as it was.
        mStepCountView.setAlpha(1f);
    }

    void setOpaque(float value) {
        mStepCountView.setAlpha(value);
        // The alphas are complements. For example, 0.3 gives the text 0.3 and the animation 0.7.
        mAnimationView.setAlpha(1 - value);
    }

    void setSteps(int steps) {
        String value = Integer.toString(steps);
        mStepCountView.setText(value);
        fitTextSize();
    }
}
