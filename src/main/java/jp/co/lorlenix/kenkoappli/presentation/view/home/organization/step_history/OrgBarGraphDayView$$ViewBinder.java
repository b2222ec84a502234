/*
 * Binds the date label and the today-mark view of an OrgBarGraphDayView by id and returns an
 * Unbinder that clears them again. The required lookups fail when an id is missing from the
 * inflated layout.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("ALL")
public final class OrgBarGraphDayView$$ViewBinder implements ViewBinder<OrgBarGraphDayView> {

    @Override
    public Unbinder bind(Finder finder, OrgBarGraphDayView target, Object source) {
        return new DayViewBinding(target, finder, source);
    }

    private static final class DayViewBinding implements Unbinder {

        private OrgBarGraphDayView target;

        DayViewBinding(OrgBarGraphDayView target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType also checks that the label is a TextView, while the mark is
            // taken as any View.
            target.mDayView = finder.findRequiredViewAsType(source, R.id.barGraphDate, "field 'mDayView'", TextView.class);
            target.mTodayMark = finder.findRequiredView(source, R.id.barGraphTodayMark, "field 'mTodayMark'");
        }


        @Override
        public void unbind() {
            // A second unbind finds target already null and throws, so each binding can be
            // released only once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mDayView = null;
            target.mTodayMark = null;
            target = null;
        }
    }
}
