/*
 * Forwards a click on the calorie-check launch view to CalorieCheckDialog.onLaunchButtonClicked.
 * The debouncing base class keeps a quick double tap from starting the camera screen twice.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CalorieCheckLaunchListener extends DebouncingOnClickListener {
    final CalorieCheckDialog$$ViewBinder.CalorieCheckUnbinder binder;
    final CalorieCheckDialog dialog;

    CalorieCheckLaunchListener(final CalorieCheckDialog$$ViewBinder.CalorieCheckUnbinder binder, final CalorieCheckDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not used.
        dialog.onLaunchButtonClicked();
    }
}
