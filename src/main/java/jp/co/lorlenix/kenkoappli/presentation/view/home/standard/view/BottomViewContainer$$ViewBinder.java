/*
 * Attaches the this-week and past-week child views of a BottomViewContainer from the inflated
 * layout and releases them again; both ids are required, and unbind clears the two fields and
 * refuses a second call.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class BottomViewContainer$$ViewBinder implements ViewBinder<BottomViewContainer> {
    @Override
    public Unbinder bind(Finder finder, BottomViewContainer target, Object source) {
        return new BottomViewContainerUnbinder(target, finder, source);
    }

    private static final class BottomViewContainerUnbinder implements Unbinder {
        private BottomViewContainer target;

        BottomViewContainerUnbinder(BottomViewContainer target, Finder finder, Object source) {
            this.target = target;

            // Both lookups also check the view type, so the layout must hold a ThisWeekView and a
            // PastWeekView at these ids.
            target.mThisWeekView = finder.findRequiredViewAsType(source, R.id.homeThisWeekView, "field 'mThisWeekView'", ThisWeekView.class);
            target.mPastWeekView = finder.findRequiredViewAsType(source, R.id.homePastWeekView, "field 'mPastWeekView'", PastWeekView.class);
        }

        @Override
        public void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mThisWeekView = null;
            target.mPastWeekView = null;
            target = null;
        }
    }
}
