/*
 * Butter Knife binder for SelectedStepsView. bind looks up the digits view by id in the source and
 * stores it on the target, then returns an unbinder that clears that field later.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common.BitmapDigitsView;

final public class SelectedStepsView$$ViewBinder implements ViewBinder<SelectedStepsView> {

    //------------------

    @Override
    public Unbinder bind(final Finder finder, final SelectedStepsView target, final Object source) {
        return new StepsUnbinder(target, finder, source);
    }

    //------------------<内部クラス>
    private static final class StepsUnbinder implements Unbinder {

        private SelectedStepsView target;

        //------------------

        StepsUnbinder(final SelectedStepsView target, final Finder finder, final Object source) {
            this.target = target;
            // Fails if the view is missing or is of another type, rather than leaving the field
            // null.
            target.mBitmapDigitsView = finder.findRequiredViewAsType(source, R.id.orgSelectedSteps, "field 'mBitmapDigitsView'", BitmapDigitsView.class);
        }

        @Override
        public void unbind() {
            // A null target marks an unbind that has already run, so a second call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mBitmapDigitsView = null;
            target = null;
        }
    }
}
