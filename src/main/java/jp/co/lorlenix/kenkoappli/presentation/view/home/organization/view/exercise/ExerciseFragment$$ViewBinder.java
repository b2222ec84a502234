/*
 * Binds ExerciseFragment's stamp card and stretch views and wires the record button to a listener.
 * The holder keeps the button so unbind can detach that listener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class ExerciseFragment$$ViewBinder implements ViewBinder<ExerciseFragment> {
    @Override
    public Unbinder bind(final Finder finder, final ExerciseFragment target, final Object source) {
        return new ExerciseFragmentHolder(target, finder, source);
    }

    final static class ExerciseFragmentHolder implements Unbinder
    {
        private ExerciseFragment target;
        private View recordButton;

        ExerciseFragmentHolder(final ExerciseFragment target, final Finder finder, final Object source) {
            this.target = target;

            // Both lookups throw if the id is absent or of the wrong type, so the page layout must
            // contain both views.
            target.mWeeklyStampCardView = finder.findRequiredViewAsType(source, R.id.orgWeeklyStepsView, "field 'mWeeklyStampCardView'", WeeklyStampCardView.class);
            target.mOrgMenuStretchView = finder.findRequiredViewAsType(source, R.id.orgStretchOfWeek, "field 'mOrgMenuStretchView'", OrgMenuStretchView.class);

            // The description string only labels this lookup in Butter Knife's error message. The
            // listener created next decides what a click does.
            recordButton = finder.findRequiredView(source, R.id.orgSportsRecord, "method 'onExerciseRecordClicked'");
            recordButton.setOnClickListener(new ExerciseRecordClickListener(this, target));
        }

        @Override
        public void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mWeeklyStampCardView = null;
            target.mOrgMenuStretchView = null;
            // Detaching the listener cuts the button's link to the listener that was built with
            // this holder and the fragment.
            recordButton.setOnClickListener(null);
            recordButton = null;
            target = null;
        }
    }
}
