/*
 * The walking task card's content. It is a footprint image, an arc, the step count, remaining
 * steps and the objective, all filled from one HomeSummary. setData fans the summary out to each
 * child, and a null summary gives zeros. playFootprintAnimation starts the footprint animation and
 * schedules the step-count animation together. setOpaque fades the remaining steps and cross-fades
 * the step count.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.HomeSummary;

public final class StepsView extends FrameLayout implements TaskCardCallback {

    /** 足跡画像。 */
    View mFootprintView;

    /** 扇形の円弧。 */
    ArcView mArcView;

    /** 歩いた歩数の表示。 */
    StepCountView mStepCountView;

    /**
     * 中央で、残りの歩数。
     */
    RemainingStepsView mRemainingStepsView;

    /**
     * 目標歩数。
     */
    ObjectiveStepsView mObjectiveStepsView;

    private final Animation footprintAnimation;


    //////////////////////////////////////////////////////////////////

    public StepsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // inflate returns this as root, so the bind fills this view's fields.
        ButterKnife.bind(inflate(context, R.layout.apptop_view_steps, this));

        footprintAnimation = AnimationUtils.loadAnimation(context, R.anim.emerge_footprint);
        footprintAnimation.setFillAfter(true);
        footprintAnimation.setFillEnabled(true);
        // Fill-after keeps the footprint at its final frame. The duration is forced to 500 ms, the
        // same as the step count's delay before its animation appears.
        footprintAnimation.setDuration(500);

        // The listener receives the footprint animation's callbacks.
        footprintAnimation.setAnimationListener(new StepsViewAnimationListener(this));
    }


    //////////////////////////////////////////////////////////////////

    public void playFootprintAnimation() {

        // The step-count animation is scheduled first, then the footprint animation starts. Both
        // run on the 500 ms timing.
        mStepCountView.scheduleAnimation();
        mFootprintView.startAnimation(footprintAnimation);
    }

    public void stopStepCount() {
        mStepCountView.stopAnimation();
    }

    void setData(HomeSummary summary) {
        // 中央の歩数を設定します。
        mRemainingStepsView.setData(summary);
        // Called before the null check, because both children handle a null summary themselves.
        mObjectiveStepsView.setData(summary);

        if (summary == null) {
            // 扇形の角度を設定します。
            mArcView.setProgress(0, 0);

            mStepCountView.setSteps(0);
        } else {
            int actualSteps = summary.getActualSteps();
            int objectiveSteps = summary.getObjectiveSteps();

            // 扇形の角度を設定します。
            mArcView.setProgress(actualSteps, objectiveSteps);

            mStepCountView.setSteps(actualSteps);
        }
    }

    void setOpaque(float value) {
        // The remaining steps fade as a whole view, while the step count splits the alpha between
        // its text and its animation.
        mRemainingStepsView.setAlpha(value);
        mStepCountView.setOpaque(value);
    }
}
