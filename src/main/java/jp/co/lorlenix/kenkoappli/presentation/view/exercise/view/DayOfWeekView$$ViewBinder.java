/*
 * Connects a DayOfWeekView to its two text views and disconnects them later: bind returns an
 * Unbinder whose constructor finds both views in the source and assigns them to the target's
 * fields, and unbind clears those fields again.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class DayOfWeekView$$ViewBinder implements ViewBinder<DayOfWeekView> {
    @Override
    public Unbinder bind(Finder finder, DayOfWeekView target, Object source) {
        return new DayOfWeekUnbinder(target, finder, source);
    }

    private static final class DayOfWeekUnbinder implements Unbinder {
        private DayOfWeekView target;

        DayOfWeekUnbinder(DayOfWeekView target, Finder finder, Object source) {
            this.target = target;

            target.mDayOfWeekView = finder.findRequiredViewAsType(source, R.id.dayOfWeekLabel, "field 'mDayOfWeekView'", TextView.class);
            target.mDateView = finder.findRequiredViewAsType(source, R.id.sportsDateView, "field 'mDateView'", TextView.class);
        }

        @Override
        public void unbind() {
            // A second unbind call fails here, because the first call already set target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mDayOfWeekView = null;
            target.mDateView = null;
            target = null;
        }
    }
}
