/*
 * Wires an OrgBarGraphView to the views of its inflated layout. The crown, the selected-steps
 * popup, the line graph and the month label go into the target's fields. Seven bar views and seven
 * date views get click listeners, and the same fourteen views are gathered into the target's bar
 * and day lists in Sunday-to-Saturday order. The returned Unbinder later nulls every reference, on
 * the target and on itself, and can be used once. Binding must run before the target touches any
 * of these fields, as OrgBarGraphView's constructor does right after inflating.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("ALL")
public final class OrgBarGraphView$$ViewBinder implements ViewBinder<OrgBarGraphView> {

    @Override
    public Unbinder bind(Finder finder, OrgBarGraphView target, Object source) {
        // Each call creates a fresh binding that holds the target until unbind.
        return new GraphViewBinding(target, finder, source);
    }

    static final class GraphViewBinding implements Unbinder {

        /**
         * Kept only so unbind can clear the target's fields; it becomes null once unbound, which
         * is how a repeated unbind is detected.
         */
        private OrgBarGraphView target;

        /**
         * This field and the next thirteen hold the clickable bar and date views, so the binding
         * keeps its own reference to each one until unbind drops it.
         */
        private View barSunday;

        private View barMonday;

        private View barTuesday;

        private View barWednesday;

        private View barThursday;

        private View barFriday;

        private View barSaturday;

        private View daySunday;

        private View dayMonday;

        private View dayTuesday;

        private View dayWednesday;

        private View dayThursday;

        private View dayFriday;

        private View daySaturday;

        GraphViewBinding(OrgBarGraphView target, Finder finder, Object source) {
            this.target = target;

            // Every lookup below is a required one: if the id is missing from the layout, or the
            // view found is of another type, binding fails instead of leaving a null field.
            target.mObjectiveCrownView = finder.findRequiredViewAsType(source, R.id.orgObjectiveCrown, "field 'mObjectiveCrownView'", ObjectiveCrownView.class);

            target.mSelectedStepsView = finder.findRequiredViewAsType(source, R.id.pastSelectedSteps, "field 'mSelectedStepsView'", SelectedStepsView.class);

            target.mLineGraphView = finder.findRequiredViewAsType(source, R.id.orgLineGraph, "field 'mLineGraphView'", OrgLineGraphView.class);

            target.mMonthView = finder.findRequiredViewAsType(source, R.id.orgBarGraphMonth, "field 'mMonthView'", TextView.class);

            // One local variable is reused for each clickable view: look it up, remember it in the
            // matching field, then attach a listener built from this binding and the target.
            View view;

            // The quoted text only names the member in the failure message; it does not change
            // which view is found.
            view = finder.findRequiredView(source, R.id.orgBarSunday, "method 'onBarClicked'");
            this.barSunday = view;
            view.setOnClickListener(new BarClickListener1(this, target));

            view = finder.findRequiredView(source, R.id.orgBarMonday, "method 'onBarClicked'");
            this.barMonday = view;
            view.setOnClickListener(new BarClickListener2(this, target));

            view = finder.findRequiredView(source, R.id.orgBarTuesday, "method 'onBarClicked'");
            this.barTuesday = view;
            view.setOnClickListener(new BarClickListener3(this, target));

            view = finder.findRequiredView(source, R.id.orgBarWednesday, "method 'onBarClicked'");
            this.barWednesday = view;
            view.setOnClickListener(new BarClickListener4(this, target));

            view = finder.findRequiredView(source, R.id.orgBarThursday, "method 'onBarClicked'");
            this.barThursday = view;
            view.setOnClickListener(new BarClickListener5(this, target));

            view = finder.findRequiredView(source, R.id.orgBarFriday, "method 'onBarClicked'");
            this.barFriday = view;
            view.setOnClickListener(new BarClickListener6(this, target));

            view = finder.findRequiredView(source, R.id.orgBarSaturday, "method 'onBarClicked'");
            this.barSaturday = view;
            view.setOnClickListener(new BarClickListener7(this, target));

            // Date views get DayClickListener objects; the same seven ids are looked up again
            // further down for the target's day list.
            view = finder.findRequiredView(source, R.id.orgDaySunday, "method 'onDayClicked'");
            this.daySunday = view;
            view.setOnClickListener(new DayClickListener6(this, target));

            view = finder.findRequiredView(source, R.id.orgDayMonday, "method 'onDayClicked'");
            this.dayMonday = view;
            view.setOnClickListener(new DayClickListener7(this, target));

            view = finder.findRequiredView(source, R.id.orgDayTuesday, "method 'onDayClicked'");
            this.dayTuesday = view;
            view.setOnClickListener(new DayClickListener1(this, target));

            view = finder.findRequiredView(source, R.id.orgDayWednesday, "method 'onDayClicked'");
            this.dayWednesday = view;
            view.setOnClickListener(new DayClickListener2(this, target));

            view = finder.findRequiredView(source, R.id.orgDayThursday, "method 'onDayClicked'");
            this.dayThursday = view;
            view.setOnClickListener(new DayClickListener3(this, target));

            view = finder.findRequiredView(source, R.id.orgDayFriday, "method 'onDayClicked'");
            this.dayFriday = view;
            view.setOnClickListener(new DayClickListener4(this, target));

            view = finder.findRequiredView(source, R.id.orgDaySaturday, "method 'onDayClicked'");
            this.daySaturday = view;
            view.setOnClickListener(new DayClickListener5(this, target));

            // Order matters: index 0 is Sunday and index 6 is Saturday. OrgBarGraphView uses these
            // positions as a record's day-of-week index, and also to pair a tapped date view with
            // the bar at the same index. The cast fails if a bar id names a view that is not an
            // OrgBarView.
            target.mBarViews = butterknife.internal.Utils.listOf(new OrgBarView[]{(OrgBarView) finder.findRequiredView(source, R.id.orgBarSunday, "field 'mBarViews'"), (OrgBarView) finder.findRequiredView(source, R.id.orgBarMonday, "field 'mBarViews'"), (OrgBarView) finder.findRequiredView(source, R.id.orgBarTuesday, "field 'mBarViews'"), (OrgBarView) finder.findRequiredView(source, R.id.orgBarWednesday, "field 'mBarViews'"), (OrgBarView) finder.findRequiredView(source, R.id.orgBarThursday, "field 'mBarViews'"), (OrgBarView) finder.findRequiredView(source, R.id.orgBarFriday, "field 'mBarViews'"), (OrgBarView) finder.findRequiredView(source, R.id.orgBarSaturday, "field 'mBarViews'")});

            // Uses the same seven-slot Sunday-to-Saturday order as the bar list, so
            // mDayViews.get(i) and mBarViews.get(i) come from the same weekday's ids.
            target.mDayViews = butterknife.internal.Utils.listOf(new OrgBarGraphDayView[]{(OrgBarGraphDayView) finder.findRequiredView(source, R.id.orgDaySunday, "field 'mDayViews'"), (OrgBarGraphDayView) finder.findRequiredView(source, R.id.orgDayMonday, "field 'mDayViews'"), (OrgBarGraphDayView) finder.findRequiredView(source, R.id.orgDayTuesday, "field 'mDayViews'"), (OrgBarGraphDayView) finder.findRequiredView(source, R.id.orgDayWednesday, "field 'mDayViews'"), (OrgBarGraphDayView) finder.findRequiredView(source, R.id.orgDayThursday, "field 'mDayViews'"), (OrgBarGraphDayView) finder.findRequiredView(source, R.id.orgDayFriday, "field 'mDayViews'"), (OrgBarGraphDayView) finder.findRequiredView(source, R.id.orgDaySaturday, "field 'mDayViews'")});
        }

        @Override
        public void unbind() {
            // Throws on a second call. The first call clears the target's six fields, then the
            // fourteen view references, then the target itself.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mObjectiveCrownView = null;
            target.mSelectedStepsView = null;
            target.mLineGraphView = null;
            target.mMonthView = null;
            target.mBarViews = null;
            target.mDayViews = null;
            barSunday = null;
            barMonday = null;
            barTuesday = null;
            barWednesday = null;
            barThursday = null;
            barFriday = null;
            barSaturday = null;
            daySunday = null;
            dayMonday = null;
            dayTuesday = null;
            dayWednesday = null;
            dayThursday = null;
            dayFriday = null;
            daySaturday = null;
            target = null;
        }
    }
}
