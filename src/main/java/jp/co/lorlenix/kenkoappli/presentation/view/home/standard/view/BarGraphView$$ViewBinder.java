/*
 * Connects a BarGraphView to the views of its source layout and undoes it. The unbinder fills the
 * graph's fields, wires the toggle button's click to a ToggleButtonClickListener2 and gathers the
 * seven day bars into mSingleBarList. unbind nulls every field it set, detaches the click listener
 * and can run only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class BarGraphView$$ViewBinder implements ViewBinder<BarGraphView> {
    @Override
    public Unbinder bind(Finder finder, BarGraphView target, Object source) {
        return new BarGraphViewUnbinder(target, finder, source);
    }

    static final class BarGraphViewUnbinder implements Unbinder {
        private BarGraphView target;

        /**
         * Kept here so unbind can still reach the button after the target's mToggleButton has been
         * cleared.
         */
        private View toggleButton;
        
        BarGraphViewUnbinder(BarGraphView target, Finder finder, Object source) {
            this.target = target;

            // Each required lookup fails with the quoted field description when the layout lacks
            // that id, so the layout must contain all of them.
            target.mBackgroundView = finder.findRequiredView(source, R.id.barGraphBackground, "field 'mBackgroundView'");
            target.mDurationView = finder.findRequiredViewAsType(source, R.id.graphDateDuration, "field 'mDurationView'", TextView.class);
            target.mDateAndStepsView = finder.findRequiredViewAsType(source, R.id.selectedDateAndSteps, "field 'mDateAndStepsView'", TextView.class);
            target.mLineGraphView = finder.findRequiredViewAsType(source, R.id.lineGraphView, "field 'mLineGraphView'", LineGraphView.class);
            target.mObjectivePointMark = finder.findRequiredView(source, R.id.graphObjectivePoint, "field 'mObjectivePointMark'");
            target.mBarGraphArea = finder.findRequiredView(source, R.id.barGraphArea, "field 'mBarGraphArea'");
            toggleButton = finder.findRequiredView(source, R.id.toggleToStamp, "field 'mToggleButton' and method 'onToggleButtonClicked'");
            target.mToggleButton = toggleButton;
            toggleButton.setOnClickListener(new ToggleButtonClickListener2(this, target));
            // The order is fixed from Sunday to Saturday; BarGraphView.setData relies on it when
            // it assigns step records from the end of its list to the first bar.
            target.mSingleBarList = Utils.listOf(new SingleBarView[]{
                    (SingleBarView) finder.findRequiredView(source, R.id.barSunday, "field 'mSingleBarList'"),
                    (SingleBarView) finder.findRequiredView(source, R.id.barMonday, "field 'mSingleBarList'"),
                    (SingleBarView) finder.findRequiredView(source, R.id.barTuesday, "field 'mSingleBarList'"),
                    (SingleBarView) finder.findRequiredView(source, R.id.barWednesday, "field 'mSingleBarList'"),
                    (SingleBarView) finder.findRequiredView(source, R.id.barThursday, "field 'mSingleBarList'"),
                    (SingleBarView) finder.findRequiredView(source, R.id.barFriday, "field 'mSingleBarList'"),
                    (SingleBarView) finder.findRequiredView(source, R.id.barSaturday, "field 'mSingleBarList'")});
        }

        @Override
        public void unbind() {
            // target is null only after an earlier unbind, so a second call throws instead of
            // clearing twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mBackgroundView = null;
            target.mDurationView = null;
            target.mDateAndStepsView = null;
            target.mLineGraphView = null;
            target.mObjectivePointMark = null;
            target.mBarGraphArea = null;
            target.mToggleButton = null;
            target.mSingleBarList = null;
            // Clearing the listener stops toggle clicks from reaching the target after unbinding.
            toggleButton.setOnClickListener(null);
            toggleButton = null;
            target = null;
        }
    }
}
