/*
 * Abstract panel for the current step record: step count, calories, remaining steps and a progress
 * gauge. Skin subclasses bind the views and supply the animation and achieved-state hooks.
 * bindData fills the values from the model's current step. If animation is requested while the
 * panel is hidden, the gauge sweep waits until onShown. onShown, onPause, onStop and onHidden
 * record visibility and forward to the subclass's animation hooks.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.model.DailyStepRecord;
import jp.co.lorlenix.kenkoappli.model.StampCardModel;
import jp.co.lorlenix.kenkoappli.presentation.view.home.common.HomeBaseActivity;

public abstract class ThisWeekView extends VisibilityFrameView {
        
    View mStepAndCalorieFrame;

    TextView mStepsView;

    TextView mCalorieView;

    TextView mRemainingStepsView;

    StepGaugeView mStepGaugeView;

    /**
     * True when a gauge animation was requested while hidden. onShown consumes it.
     */
    private boolean pendingAnimation;

    /**
     * Set by onShown and cleared by onHidden. bindData reads it to decide whether to animate now
     * or defer.
     */
    private boolean visible;

    public ThisWeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void notifyCalorieClicked() {
        // The hosting activity must be a HomeBaseActivity, or this cast throws.
        final HomeBaseActivity activity =
                (HomeBaseActivity) ViewUtils.findActivity(this);
        activity.showCalorieInfo();
    }

    final void bindData(StampCardModel stampCardModel, boolean animated) {
        if (stampCardModel == null) {
            // A null model or a missing current step shows zeros: the no-data string, not
            // achieved, and an empty gauge. No animation is requested on these paths.
            bindValues(0, 0, 0);
            return;
        }
        final DailyStepRecord thisWeekStepModel = stampCardModel.findCurrentStep();
        if (thisWeekStepModel == null) {
            bindValues(0, 0, 0);
            return;
        }

        final int steps = thisWeekStepModel.getStepsValue();
        final int target = thisWeekStepModel.getTargetValue();
        final int calorie = thisWeekStepModel.getCalorieValue();
        bindValues(steps, target, calorie);

        if (animated) {
            if (visible) {
                mStepGaugeView.startAnimation();
                pendingAnimation = false;
            } else {
                // Deferred until onShown, because animating a hidden gauge would not be seen.
                pendingAnimation = true;
            }
        }
    }

    void onShown() {
        // Set before the pending check so any later bindData call animates immediately.
        visible = true;
        if (pendingAnimation) {
            mStepGaugeView.startAnimation();
            pendingAnimation = false;
        }
        startEntryAnimation();
    }

    void onPause() {
        resetAnimation();
    }

    void onStop() {
        stopCardAnimation();
    }

    void onHidden() {
        visible = false;
        hideMonthlyButton();
    }

    void onCalorieClicked() {
        notifyCalorieClicked();
    }

    protected abstract void resetAnimation();

    protected abstract void startEntryAnimation();

    protected abstract void hideMonthlyButton();

    protected abstract void stopCardAnimation();

    abstract void restoreAnimation();

    private void bindValues(int steps, int target, int calorie) {
        final String stepsText = Integer.toString(steps);
        final String calorieText = Integer.toString(calorie);
        final int lackSteps = target - steps;
        final String remainingText;
        final boolean achieved;
        // Both values 0 mean no data, shown with home_no_data_number instead of a number.
        if ((steps == 0) && (target == 0)) {
            remainingText = getContext().getString(R.string.home_no_data_number);
            achieved = false;
        } else if (lackSteps <= 0) {
            remainingText = null;
            achieved = true;
        } else {
            remainingText = Integer.toString(lackSteps);
            achieved = false;
        }

        setAchieved(achieved);

        mStepsView.setText(stepsText);
        mCalorieView.setText(calorieText);
        if (remainingText == null) {
            mRemainingStepsView.setVisibility(INVISIBLE);
        } else {
            mRemainingStepsView.setVisibility(VISIBLE);
            mRemainingStepsView.setText(remainingText);
        }
        // The gauge receives the raw values. StepGaugeView clamps the ratio and treats a target of
        // 0 as empty.
        mStepGaugeView.setProgress(steps, target);
    }

    protected abstract void setAchieved(boolean achieved);
}
