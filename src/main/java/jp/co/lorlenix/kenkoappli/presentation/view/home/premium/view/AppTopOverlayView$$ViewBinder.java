/*
 * Binds the overlay's organization button, course title and three popup views by id. The
 * organization button is checked as a Button and stored on both the overlay and the unbinder. Its
 * clicks go to a debouncing listener that calls toStandardClicked. The other views are fetched
 * already cast to their view types. unbind clears the five overlay fields and the held button,
 * once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class AppTopOverlayView$$ViewBinder implements ViewBinder<AppTopOverlayView> {
    @Override
    public Unbinder bind(Finder finder, AppTopOverlayView target, Object source) {
        return new AppTopOverlayView$$ViewBinder.AppTopOverlayViewUnbinder(target, finder, source);
    }

    static final class AppTopOverlayViewUnbinder implements Unbinder {
        private AppTopOverlayView overlayView;
        private View toOrganizationView;

        AppTopOverlayViewUnbinder(AppTopOverlayView target, Finder finder, Object source) {
            this.overlayView = target;
            View view = finder.findRequiredView( source, R.id.toOrganizationButton, "field 'mToOrganizationButton' and method 'toStandardClicked'");
            // castView fails binding with this description if the view is not a Button; the plain
            // cast below then stores it.
            finder.castView(view, R.id.toOrganizationButton, "field 'mToOrganizationButton'");

            target.mToOrganizationButton = (Button) view;
            this.toOrganizationView = view;
            view.setOnClickListener(new ToOrganizationClickListener(this, target));
            // Like the button, each of these lookups fails binding if its id is missing from the
            // inflated layout.
            target.mCourseView = finder.findRequiredViewAsType(source, R.id.appTopCourseView, "field 'mCourseView'", TextView.class);
            target.mMascotPopupView = finder.findRequiredViewAsType(source, R.id.mascotPopupView, "field 'mMascotPopupView'", MascotPopupView.class);
            target.mCloverPopupView = finder.findRequiredViewAsType(source, R.id.cloverPopupView, "field 'mCloverPopupView'", CloverPopupView.class);
            target.mMedicationPopupView = finder.findRequiredViewAsType(source, R.id.medicationPopupView, "field 'mMedicationPopupView'", MedicationPopupView.class);
        }

        @Override
        public void unbind() {
            // overlayView is set to null last, so a second unbind is rejected here.
            if (overlayView == null) throw new IllegalStateException("Bindings already cleared.");
            overlayView.mToOrganizationButton = null;
            overlayView.mCourseView = null;
            overlayView.mMascotPopupView = null;
            overlayView.mCloverPopupView = null;
            overlayView.mMedicationPopupView = null;
            toOrganizationView = null;
            overlayView = null;
        }
    }
}
