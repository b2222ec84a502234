/*
 * Abstract stamp for one day, with the look left to skin subclasses. bind stores the record,
 * writes the date and weekday, and then resolves a StampState. Today is resolved by resolveState,
 * using the caller's hasCurrentSteps flag. Other days are resolved by updateSteps.
 * setViewCondition then calls the matching subclass show hook. setNotAchieveAnimation runs the
 * subclass's frame animation only for TODAY_NOT_ACHIEVED and clears it for every other state.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Calendar;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.DailyStepRecord;

public abstract class StampView extends FrameLayout {

    View mContainer;

    TextView mDayOfWeekView;

    TextView mStepValueView;

    TextView mDateView;

    View mAnimationView;

    /**
     * The record from the latest bind call. The private helpers read it, so they are only valid
     * after bind.
     */
    protected DailyStepRecord stampData;

    private enum StampState {
        ACHIEVED, TODAY_NOT_ACHIEVED, PAST_NOT_ACHIEVED, NO_DATA
    }

    public StampView(Context context) {
        super(context);

        // Every subclass inflates this same layout. The skins differ only through the abstract
        // hooks.
        ButterKnife.bind(this, FrameLayout.inflate(context, R.layout.home_view_stamp_disney, this));
    }

    protected abstract void showAchieved();

    protected abstract void showNoData();

    protected abstract void showTodayNotAchieved();

    protected abstract void showPastNotAchieved();

    protected abstract int getNotAchieveAnimation();

    /**
     * Receives 0 for Sunday through 6 for Saturday, as derived in updateDate.
     */
    protected abstract void setDayOfWeek(int index);

    private void updateDate() {
        // Returns early once unbind has cleared the fields, using mStepValueView as the marker.
        if (mStepValueView == null) {
            return;
        }

        final String dateText = getDateText();
        mDateView.setText(dateText);
        final int year = stampData.getYear();
        final int month = stampData.getMonth();
        final int day = stampData.getDayOfMonth();
        final Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so a record month of 3 becomes 2 (March). The time of
        // day is left at the current time, which does not affect DAY_OF_WEEK.
        calendar.set(year, month - 1, day);
        final int dayOfTheWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives 0 to 6.
        setDayOfWeek(dayOfTheWeek - 1);
    }

    private StampState updateSteps() {
        final Integer steps = stampData.getSteps();
        // A missing count leaves the step text as it was and yields NO_DATA. This path never
        // produces TODAY_NOT_ACHIEVED.
        if (steps == null) {
            return StampState.NO_DATA;
        }
        final String stepsText = Integer.toString(steps);
        mStepValueView.setText(stepsText);

        return stampData.isTargetReached() ?
                StampState.ACHIEVED : StampState.PAST_NOT_ACHIEVED;
    }

    private String getDateText() {
        // No zero padding: month 3, day 5 gives "3/5".
        return String.valueOf(stampData.getMonth()) + "/" + stampData.getDayOfMonth();
    }

    private void setNotAchieveAnimation(StampState state) {
        if (state == StampState.TODAY_NOT_ACHIEVED) {
            final int resourceId = getNotAchieveAnimation();
            mAnimationView.setBackgroundResource(resourceId);
            mAnimationView.setVisibility(VISIBLE);
            // The subclass's resource must yield an Animatable background, or this cast throws.
            // Stopping first makes start replay from the first frame.
            final Animatable animatable = (Animatable) mAnimationView.getBackground();
            if (animatable.isRunning()) {
                animatable.stop();
            }
            animatable.start();
        } else {
            // Clears the drawable as well as hiding it, so a previous animation does not linger on
            // reuse.
            mAnimationView.setBackground(null);
            mAnimationView.setVisibility(INVISIBLE);
        }
    }

    private void setViewCondition(StampState state) {
        switch (state) {

            case ACHIEVED:
                showAchieved();
                break;
            case TODAY_NOT_ACHIEVED:
                showTodayNotAchieved();
                break;
            case PAST_NOT_ACHIEVED:
                showPastNotAchieved();
                break;
            case NO_DATA:
                showNoData();
                break;
        }
    }

    /**
     * Final, so subclasses cannot reorder the sequence of date, state resolution, show hook and
     * animation.
     */
    final void bind(DailyStepRecord stampData, boolean hasCurrentSteps) {
        this.stampData = stampData;
        updateDate();

        StampState state;
        if (this.stampData.isToday()) {
            state = resolveState(hasCurrentSteps);
        } else {
            state = updateSteps();
        }
        setViewCondition(state);
        setNotAchieveAnimation(state);
    }

    private StampState resolveState(boolean hasCurrentSteps) {
        final Integer steps = stampData.getSteps();
        final Integer target = stampData.getTarget();
        // Today with a missing step count or a missing target shows no data.
        if (steps == null || target == null) {
            return StampState.NO_DATA;
        }
        // When the card reports no current step, today shows no data even if the record has
        // values.
        if (hasCurrentSteps) {
            if (stampData.isTargetReached()) {
                final String stepsText = Integer.toString(steps);
                mStepValueView.setText(stepsText);
                return StampState.ACHIEVED;

            } else {
                // The step text is not written here, so it keeps whatever an earlier bind set.
                return StampState.TODAY_NOT_ACHIEVED;
            }
        } else {
            return StampState.NO_DATA;
        }
    }
}
