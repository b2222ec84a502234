package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.f_2;
import butterknife.a.h;
import butterknife.a.i;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binder for BarGraphView; each lookup carries the field name used in binding messages.
 */
public final class BarGraphView$$ViewBinder implements i<BarGraphView> {
    @Override
    public Unbinder a(f_2 finder, BarGraphView target, Object source) {
        return new BarGraphViewUnbinder(target, finder, source);
    }

    static final class BarGraphViewUnbinder implements Unbinder {
        private BarGraphView target;

        private View toggleButton;
        
        BarGraphViewUnbinder(BarGraphView target, f_2 finder, Object source) {
            this.target = target;

            target.mBackgroundView = finder.a(source, R.id.barGraphBackground, "field 'mBackgroundView'");
            target.mDurationView = finder.b(source, R.id.graphDateDuration, "field 'mDurationView'", TextView.class);
            target.mDateAndStepsView = finder.b(source, R.id.selectedDateAndSteps, "field 'mDateAndStepsView'", TextView.class);
            target.mLineGraphView = finder.b(source, R.id.lineGraphView, "field 'mLineGraphView'", LineGraphView.class);
            target.mObjectivePointMark = finder.a(source, R.id.graphObjectivePoint, "field 'mObjectivePointMark'");
            target.mBarGraphArea = finder.a(source, R.id.barGraphArea, "field 'mBarGraphArea'");
            // The toggle view is both stored in mToggleButton and wired to a click listener that
            // leads to onToggleButtonClicked.
            toggleButton = finder.a(source, R.id.toggleToStamp, "field 'mToggleButton' and method 'onToggleButtonClicked'");
            target.mToggleButton = toggleButton;
            toggleButton.setOnClickListener(new ToggleButtonClickListener2(this, target));
            // The array order here, Sunday to Saturday, defines the mSingleBarList order that
            // setData and the day range rely on.
            target.mSingleBarList = h.a(new SingleBarView[]{
                    (SingleBarView) finder.a(source, R.id.barSunday, "field 'mSingleBarList'"),
                    (SingleBarView) finder.a(source, R.id.barMonday, "field 'mSingleBarList'"),
                    (SingleBarView) finder.a(source, R.id.barTuesday, "field 'mSingleBarList'"),
                    (SingleBarView) finder.a(source, R.id.barWednesday, "field 'mSingleBarList'"),
                    (SingleBarView) finder.a(source, R.id.barThursday, "field 'mSingleBarList'"),
                    (SingleBarView) finder.a(source, R.id.barFriday, "field 'mSingleBarList'"),
                    (SingleBarView) finder.a(source, R.id.barSaturday, "field 'mSingleBarList'")});
        }
    }
}
