/*
 * Binds the medical support screen: it fills the activity's scroll view and two banner fields, and
 * attaches debouncing click listeners to the close button and, when present, to two link views.
 * Only the close button is required; the other views are optional, so either of the activity's two
 * layouts can be bound even if it lacks some of them. unbind clears the activity fields, detaches
 * every listener it attached and throws if called twice.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.support;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class MedicalSupportActivity$$ViewBinder implements ViewBinder<MedicalSupportActivity> {

    @Override
    public Unbinder bind(final Finder finder, final MedicalSupportActivity target, final Object source) {
        return new MedicalSupportUnbinder(target, finder, source);
    }

    static final class MedicalSupportUnbinder implements Unbinder {

        /**
         * Set to null by unbind, which marks the bindings as cleared.
         */
        private MedicalSupportActivity target;

        /**
         * Views are kept so unbind can remove the listeners attached here.
         */
        private  View closeButton;
        private View healthSupportLink;
        private  View mentalSupportLink;



        MedicalSupportUnbinder(final MedicalSupportActivity target, final Finder finder,final   Object source) {
            this.target = target;

            // Optional lookups leave a field null when its id is absent from the inflated layout.
            target.mScrollView = finder.findOptionalViewAsType(source, R.id.medicalSupportScrollView, "field 'mScrollView'",  ScrollView.class);
            target.mHealthSupportBanner = finder.findOptionalView(source, R.id.healthSupportBanner);
            target.mMentalSupportBanner = finder.findOptionalView(source, R.id.mentalSupportBanner);

            // method 'onBackClicked'
            closeButton = finder.findRequiredView(source, R.id.medicalSupportCloseButton, "method 'onBackClicked'");
            // The listener gets both this unbinder and the activity, but on click it calls only
            // the activity's onBackClicked.
            closeButton.setOnClickListener(new BackButtonListener(this, target));


            // method 'onHealthSupportClicked'
            healthSupportLink = finder.findOptionalView(source, R.id.linkForHealthSupport);
            // A listener is attached only when the link exists in the current layout.
            if (healthSupportLink != null) {

                healthSupportLink.setOnClickListener(new HealthSupportClickListener(this, target));
            }

            // method 'onMentalSupportClicked'
            mentalSupportLink = finder.findOptionalView(source, R.id.linkForMentalSupport);
            if (mentalSupportLink != null) {
                mentalSupportLink.setOnClickListener(new MentalSupportClickListener(this, target));
            }
        }


        @Override
        public void unbind() {
            // A second call throws, because the first call set target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mScrollView = null;
            target.mHealthSupportBanner = null;
            target.mMentalSupportBanner = null;
            // No null check is needed here, because closeButton was a required lookup at bind
            // time.
            closeButton.setOnClickListener(null);
            closeButton = null;
            if (healthSupportLink != null) {
                healthSupportLink.setOnClickListener(null);
            }
            healthSupportLink = null;
            if (mentalSupportLink != null) {
                mentalSupportLink.setOnClickListener(null);
            }
            mentalSupportLink = null;
            target = null;
        }
    }
}
