/*
 * Shows one day's column of a step chart: a PillarView bar, a footprint marker, a highlight
 * triangle and the month, day and weekday labels. bind takes a DailyStepRecord and the chart's
 * maximum, and turns the steps and the target into pillar ratios. The animation methods start XML
 * animations on the pillar and the footprint. getObjectivePos gives the on-screen point of the
 * day's target at the column's horizontal centre. The highlight colours are resolved once in the
 * constructor.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Locale;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.model.DailyStepRecord;

public final class SingleBarView extends FrameLayout {
    private final int activeColor;
    private final int inactiveColor;

    View mTriangleView;
    View mFootPrintView;
    PillarView mPillarView;
    TextView mMonthView;
    TextView mDayView;
    TextView mDayOfWeek;

    public SingleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Resolved once per instance, so setHighlighted only swaps colour values and does no
        // resource lookups.
        activeColor = ViewUtils.getColor(context, R.color.stamp_color_success);
        inactiveColor = ViewUtils.getColor(context, R.color.stamp_color_title);
        ButterKnife.bind(this, FrameLayout.inflate(context, R.layout.home_view_graph_bar, this));
    }

    private float getAbsCenterX() {
        int[] locations = new int[2];
        getLocationOnScreen(locations);
        // For example a left edge at 40 and a width of 30 give 40 + 15 = 55.
        return locations[0] + getWidth() / 2f;
    }

    /**
     * Stored even when null, so getStepModel reflects the last bind call.
     */
    private DailyStepRecord stepModel;

    /**
     * max is the value that fills the pillar. It must be above zero because both the target ratio
     * and the steps ratio divide by it.
     */
    void bind(DailyStepRecord stepModel, int max) {
        this.stepModel = stepModel;

        // A null record clears the objective and empties the bar, but leaves the date labels
        // showing their previous text.
        if (stepModel == null) {
            mPillarView.setObjectiveRatio(null);
            mPillarView.setProgress(0f, false);
            return;
        }

        Integer target = stepModel.getTarget();
        if (target != null) {
            float ratio = ((float) target) / max;
            mPillarView.setObjectiveRatio(ratio);
        } else {
            mPillarView.setObjectiveRatio(null);
        }

        // Locale.JAPAN fixes the digit format; month 3 becomes "3/" and the day label follows it.
        String month = String.format(Locale.JAPAN, "%d/", stepModel.getMonth());
        String day = Integer.toString(stepModel.getDayOfMonth());
        String dayText = stepModel.getFormattedDate();
        mMonthView.setText(month);
        mDayView.setText(day);
        mDayOfWeek.setText(dayText);

        int steps = stepModel.getStepsValue();
        // Not clamped here; 12000 steps with max 10000 give 1.2, and PillarView.setProgress limits
        // that to a full bar.
        float barProgress = (float) steps / max;
        // Reaching the target counts as achieved, so 8000 steps against a target value of 8000
        // uses the achieved colour.
        boolean reached = (steps >= stepModel.getTargetValue());
        mPillarView.setProgress(barProgress, reached);
    }

    void animateFootPrint() {
        // The footprint is moved to the bar's top before animating. This needs the pillar laid out
        // and its progress set, otherwise getTopMargin uses a zero height or a stale ratio.
        float callTopMargin = mPillarView.getTopMargin();
        mFootPrintView.setTranslationY(callTopMargin);
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.chart_foot_up);
        // setFillAfter and setFillEnabled keep the footprint at the animation's final frame
        // instead of jumping back when it ends.
        anim.setFillAfter(true);
        anim.setFillEnabled(true);
        anim.setAnimationListener(new BarClickAnimationListener(this));
        mFootPrintView.startAnimation(anim);
    }

    PointF getObjectivePos() {
        Float objectiveY = mPillarView.getObjectivePosition();
        // No target was set in bind, so there is no point to report.
        if (objectiveY == null) {
            return null;
        }
        float objectiveX = getAbsCenterX();
        return new PointF(objectiveX, objectiveY);
    }

    public DailyStepRecord getStepModel() {
        return stepModel;
    }

    /**
     * Only the pillar and footprint are hidden; the triangle and the date labels stay as they are.
     */
    void hide() {
        mPillarView.setVisibility(INVISIBLE);
        mFootPrintView.setVisibility(INVISIBLE);
    }

    void animatePillar(long offset) {
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.bar_chart_up);
        anim.setFillAfter(true);
        anim.setFillEnabled(true);
        // The offset in milliseconds delays the start, so several bars can rise one after another.
        anim.setStartOffset(offset);
        mPillarView.startAnimation(anim);
    }

    /**
     * The weekday label is not recoloured; only the month, the day and the triangle follow the
     * highlight.
     */
    void setHighlighted(boolean enabled) {
        if (enabled) {
            mTriangleView.setVisibility(View.VISIBLE);
            mMonthView.setTextColor(activeColor);
            mDayView.setTextColor(activeColor);
        } else {
            mTriangleView.setVisibility(View.INVISIBLE);
            mMonthView.setTextColor(inactiveColor);
            mDayView.setTextColor(inactiveColor);
        }
    }
}
