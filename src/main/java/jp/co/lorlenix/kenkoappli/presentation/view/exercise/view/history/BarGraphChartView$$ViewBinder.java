/*
 * Fills a BarGraphChartView's bar list from its layout and clears the list again on unbind. The
 * Unbinder's constructor does the lookups at once and keeps the target. unbind later sets both the
 * list and its own reference to null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class BarGraphChartView$$ViewBinder implements ViewBinder<BarGraphChartView> {
    @Override
    public Unbinder bind(Finder finder, BarGraphChartView target, Object source) {
        return new BarGraphChartUnbinder(target, finder, source);
    }

    private static final class BarGraphChartUnbinder implements Unbinder {
        private BarGraphChartView target;

        BarGraphChartUnbinder(BarGraphChartView target, Finder finder, Object source) {
            this.target = target;

            // The seven bars are listed from Sunday through Saturday. That order gives each bar
            // the index that BarGraphChartView uses for values, clicks and selection.
            target.mBarViews = Utils.listOf(new ExerciseBarView[]{(ExerciseBarView) finder.findRequiredView(source, R.id.sundayBarView, "field 'mBarViews'"), (ExerciseBarView) finder.findRequiredView(source, R.id.mondayBarView, "field 'mBarViews'"), (ExerciseBarView) finder.findRequiredView(source, R.id.tuesdayBarView, "field 'mBarViews'"), (ExerciseBarView) finder.findRequiredView(source, R.id.wednesdayBarView, "field 'mBarViews'"), (ExerciseBarView) finder.findRequiredView(source, R.id.thursdayBarView, "field 'mBarViews'"), (ExerciseBarView) finder.findRequiredView(source, R.id.fridayBarView, "field 'mBarViews'"), (ExerciseBarView) finder.findRequiredView(source, R.id.saturdayBarView, "field 'mBarViews'")});
        }

        @Override
        public void unbind() {
            // After the first unbind, target is null, so a repeat call throws instead of touching
            // a cleared view.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mBarViews = null;
            target = null;
        }
    }
}
