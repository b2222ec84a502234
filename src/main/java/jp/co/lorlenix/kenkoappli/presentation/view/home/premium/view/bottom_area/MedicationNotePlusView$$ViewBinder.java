/*
 * Binds the medication note tile's background, date, description and overlay views, all of them
 * required, and nulls them again on unbind. Unlike the risk checker binder it attaches no click
 * listener. The view registers its own listener on the overlay in its constructor.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.bottom_area;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class MedicationNotePlusView$$ViewBinder implements ViewBinder<MedicationNotePlusView> {
    @Override
    public Unbinder bind(final Finder finder, final MedicationNotePlusView target,
            final Object source) {
        return new MedicationNotePlusBinding(target, finder, source);
    }

    private static final class MedicationNotePlusBinding implements Unbinder {
        private MedicationNotePlusView target;

        MedicationNotePlusBinding(final MedicationNotePlusView target,
                final Finder finder, final Object source) {
            this.target = target;

            target.mBackgroundView = finder.findRequiredView(source, R.id.medicationAlertBackground,
                    "field 'mBackgroundView'");
            target.mAlertDateView = finder.findRequiredViewAsType(source, R.id.medicationAlertDate,
                    "field 'mAlertDateView'", TextView.class);
            target.mDescriptionView = finder.findRequiredViewAsType(source, R.id.medicationAlertDescription,
                    "field 'mDescriptionView'", TextView.class);
            // A plain View lookup, since the field's type is View and needs no cast.
            target.mOverlayView = finder.findRequiredView(source, R.id.medicationAlertOverlay, "field 'mOverlayView'");
        }

        @Override
        public void unbind() {
            // Calling unbind twice throws, because target is cleared last.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mBackgroundView = null;
            target.mAlertDateView = null;
            target.mDescriptionView = null;
            target.mOverlayView = null;
            target = null;
        }
    }
}
