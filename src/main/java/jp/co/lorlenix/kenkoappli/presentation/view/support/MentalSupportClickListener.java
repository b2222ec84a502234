/*
 * Forwards a click on the mental support link to onMentalSupportClicked, which scrolls to the
 * mental banner; the debouncing base class drops quick repeated taps.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.support;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MentalSupportClickListener extends DebouncingOnClickListener {
    final MedicalSupportActivity$$ViewBinder.MedicalSupportUnbinder binder;
    final MedicalSupportActivity activity;

    MentalSupportClickListener(MedicalSupportActivity$$ViewBinder.MedicalSupportUnbinder binder, MedicalSupportActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        activity.onMentalSupportClicked();
    }
}
