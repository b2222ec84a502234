/*
 * Forwards a click on the medical support close button to the activity's onBackClicked; the
 * debouncing base class drops quick repeated taps, so one burst triggers one close.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.support;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackButtonListener extends DebouncingOnClickListener {
    final MedicalSupportActivity$$ViewBinder.MedicalSupportUnbinder binder;
    final MedicalSupportActivity activity;

    BackButtonListener(MedicalSupportActivity$$ViewBinder.MedicalSupportUnbinder binder, MedicalSupportActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        activity.onBackClicked();
    }
}
