/*
 * Binds the bar graph, the weekly stamp view and three OrgValueView statistics (total, average,
 * calories) of a PastStepsFragment from its inflated layout, and returns an Unbinder that nulls
 * those five fields. The fragment's onCreateView relies on all five being set, since it fills them
 * right after binding.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common.WeeklyStampsView;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("ALL")
public final class PastStepsFragment$$ViewBinder implements ViewBinder<PastStepsFragment> {

    @Override
    public Unbinder bind(Finder finder, PastStepsFragment target, Object source) {
        return new FragmentViewBinding(target, finder, source);
    }

    private static final class FragmentViewBinding implements Unbinder {

        private PastStepsFragment target;

        FragmentViewBinding(PastStepsFragment target, Finder finder, Object source) {
            this.target = target;

            // Each lookup is required and typed, so a missing id or a view of the wrong class
            // stops binding rather than leaving a null field for onCreateView.
            target.mBarGraphView = finder.findRequiredViewAsType(source, R.id.orgBarGraph, "field 'mBarGraphView'", OrgBarGraphView.class);

            target.mWeeklyStampsView = finder.findRequiredViewAsType(source, R.id.orgPastWeeklyStamps, "field 'mWeeklyStampsView'", WeeklyStampsView.class);

            target.mTotalView = finder.findRequiredViewAsType(source, R.id.orgTotalSteps, "field 'mTotalView'", OrgValueView.class);

            target.mAverageView = finder.findRequiredViewAsType(source, R.id.orgPastAverage, "field 'mAverageView'", OrgValueView.class);

            target.mCalorieView = finder.findRequiredViewAsType(source, R.id.orgPastCalorie, "field 'mCalorieView'", OrgValueView.class);
        }


        @Override
        public void unbind() {
            // Throws if already unbound; otherwise clears the five fields and then its own target
            // reference.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mBarGraphView = null;
            target.mWeeklyStampsView = null;
            target.mTotalView = null;
            target.mAverageView = null;
            target.mCalorieView = null;
            target = null;
        }
    }
}
