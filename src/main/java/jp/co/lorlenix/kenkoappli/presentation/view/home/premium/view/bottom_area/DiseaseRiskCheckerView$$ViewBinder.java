/*
 * Binds the risk checker's status image and its click overlay, attaching a
 * DiseaseRiskClickListener built from this binding and the target. unbind detaches that listener
 * and drops every reference.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.bottom_area;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class DiseaseRiskCheckerView$$ViewBinder implements ViewBinder<DiseaseRiskCheckerView> {
    @Override
    public Unbinder bind(final Finder finder, final DiseaseRiskCheckerView target,
            final Object source) {
        return new DiseaseRiskCheckerBinding(target, finder, source);
    }

    static final class DiseaseRiskCheckerBinding implements Unbinder {
        private DiseaseRiskCheckerView target;

        /**
         * Kept so that unbind can detach the listener set on it.
         */
        private View overlayView;

        DiseaseRiskCheckerBinding(final DiseaseRiskCheckerView target,
                final Finder finder,
                final Object source) {
            this.target = target;

            target.mCheckStatusImageView = finder.findRequiredViewAsType(source, R.id.diseaseCheckImage,
                    "field 'mCheckStatusImageView'", ImageView.class);
            // Also a required lookup, so a missing overlay id fails binding.
            overlayView = finder.findRequiredView(source, R.id.diseaseCheckerOnClickOverlay, "method 'onClicked'");
            overlayView.setOnClickListener(new DiseaseRiskClickListener(this, target));
        }


        @Override
        public void unbind() {
            // A second unbind throws, because target is cleared at the end of the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mCheckStatusImageView = null;
            overlayView.setOnClickListener(null);
            overlayView = null;
            target = null;
        }
    }
}
