/*
 * Binds AverageStepsView's single digit display to the orgAverageStepsValue view and clears it
 * again on unbind.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common.BitmapDigitsView;

public final class AverageStepsView$$ViewBinder implements ViewBinder<AverageStepsView> {
    @Override
    public Unbinder bind(final Finder finder, final AverageStepsView target, final Object source) {
        return new AverageStepsViewHolder(target, finder, source);
    }

    private static final class AverageStepsViewHolder implements Unbinder
    {

        private AverageStepsView target;

        AverageStepsViewHolder(final AverageStepsView target, final Finder finder, final Object source) {
            this.target = target;

            // Throws at bind time if the inflated layout has no view with this id, or if that view
            // is not a BitmapDigitsView.
            target.mAverageView = finder.findRequiredViewAsType(source, R.id.orgAverageStepsValue, "field 'mAverageView'", BitmapDigitsView.class);
        }

        @Override
        public void unbind() {
            // The holder nulls its target after clearing the field, so unbinding twice throws
            // instead of quietly succeeding.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mAverageView = null;
            target = null;
        }
    }
}
