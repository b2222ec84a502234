/*
 * Debouncing click listener for the overlay's organization button; it calls toStandardClicked,
 * which asks HomeNavigator for the agreement dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToOrganizationClickListener extends DebouncingOnClickListener {
    final AppTopOverlayView$$ViewBinder.AppTopOverlayViewUnbinder binder;
    final AppTopOverlayView overlayView;

    ToOrganizationClickListener(AppTopOverlayView$$ViewBinder.AppTopOverlayViewUnbinder binder, AppTopOverlayView overlayView) {
        this.binder = binder;
        this.overlayView = overlayView;
    }

    @Override
    public void doClick(View view) {
        // Taps that arrive before the base class re-enables clicks never reach this method.
        this.overlayView.toStandardClicked();
    }
}
