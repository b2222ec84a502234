/*
 * Skin implementation of ThisWeekView. It inflates and binds its own layout, restyles the shared
 * texts, and provides the animation hooks. Entry plays a frame animation chosen by
 * DisneyCardResources and fades the monthly button in over 700 ms. Pause, stop and hide clear the
 * animation image and snap the button back to invisible. animationEnabled records whether an entry
 * animation is active, and restoreAnimation uses it to restart the step animation only while shown
 * and before any step animation has started.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.presentation.view.home.common.HomeBaseActivity;

public final class ThisWeekViewDisney extends ThisWeekView {

    /**
     * Fades the monthly button's alpha from 0 to 1. It is built in the constructor after binding,
     * because it needs mMonthlyButton.
     */
    private final ObjectAnimator monthlyFadeAnimator;

    ImageView mAnimationView;

    View mMonthlyButton;

    /**
     * Set once the step animation first starts. Nothing in this class sets it back to false, so
     * restoreAnimation does nothing after the first start.
     */
    private boolean animationStarted;

    /**
     * True between an entry animation and the next pause, stop or hide.
     */
    private boolean animationEnabled;

    public ThisWeekViewDisney(Context context, AttributeSet attrs) {
        super(context, attrs);

        ButterKnife.bind(this, FrameLayout.inflate(context, R.layout.home_view_data_this_week_disney, this));

        mCalorieView.setBackgroundResource(R.drawable.selector_home_calorie_button_disney);
        mStepsView.setTextColor(Color.WHITE);
        final int orange = ViewUtils.getColor(context, R.color.disney_orange);
        mRemainingStepsView.setTextColor(orange);

        // Must follow ButterKnife.bind, or the animator would target a null button.
        monthlyFadeAnimator = ObjectAnimator.ofFloat(mMonthlyButton, "alpha", 0.0f, 1.0f);
        monthlyFadeAnimator.setDuration(700L);
        monthlyFadeAnimator.addListener(new MonthlyAnimatorListener(this));
    }

    private void cancelMonthlyAnimation() {
        if (monthlyFadeAnimator.isRunning()) {
            monthlyFadeAnimator.cancel();
        }
        // Forces the hidden state whatever point the fade had reached, so the next entry fades in
        // from 0.
        mMonthlyButton.setVisibility(INVISIBLE);
        mMonthlyButton.setAlpha(0.0f);
    }

    private void startStepAnimation() {
        final Integer resId = DisneyCardResources.INSTANCE.getImageResId();
        // With no resource available, no animation plays and animationStarted stays unchanged.
        if (resId == null) {
            return;
        }
        mAnimationView.setImageResource(resId);

        // The resource must decode to an Animatable drawable, or this cast throws. Stopping first
        // restarts from the first frame.
        final Animatable animatable = (Animatable) mAnimationView.getDrawable();
        if (animatable.isRunning()) {
            animatable.stop();
        }
        animatable.start();
        animationStarted = true;
    }

    @Override
    void reset() {
        super.reset();
        // Also drops the animation image, in addition to the base reset.
        mAnimationView.setImageDrawable(null);
    }

    @Override
    protected void resetAnimation() {
        mAnimationView.setImageDrawable(null);
        cancelMonthlyAnimation();
        animationEnabled = false;
    }

    @Override
    protected void startEntryAnimation() {
        // Nothing starts unless this view is VISIBLE, so animationEnabled stays false in that
        // case.
        if (getVisibility() == VISIBLE) {
            startStepAnimation();
            monthlyFadeAnimator.start();
            animationEnabled = true;
        }
    }

    @Override
    protected void hideMonthlyButton() {
        cancelMonthlyAnimation();
        animationEnabled = false;
    }

    @Override
    protected void stopCardAnimation() {
        mAnimationView.setImageDrawable(null);
        cancelMonthlyAnimation();
        animationEnabled = false;
    }

    @Override
    void restoreAnimation() {

        if (animationStarted) {
            return;
        }
        // Skipped unless isShowing is true and an entry animation was enabled, so a paused or
        // hidden panel is not restarted.
        if (!isShowing()) {
            return;
        }
        if (!animationEnabled) {
            return;
        }
        startStepAnimation();
    }

    void onMonthlyButtonClicked() {
        final HomeBaseActivity activity =
                (HomeBaseActivity) ViewUtils.findActivity(this);
        // The activity lookup may return null here, so the call is skipped in that case.
        if (activity != null) {
            activity.openTsukiichiPage();
        }
    }

    @Override
    protected void setAchieved(boolean achieved) {
        if (achieved) {
            // The frame background marks whether today's target is met, as decided by bindValues
            // in ThisWeekView.
            mStepAndCalorieFrame.setBackgroundResource(R.drawable.std_dis_task_mater_achieved);
        } else {
            mStepAndCalorieFrame.setBackgroundResource(R.drawable.std_dis_task_mater);
        }
    }
}
