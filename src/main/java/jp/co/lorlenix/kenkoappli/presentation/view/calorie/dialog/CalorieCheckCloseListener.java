/*
 * Forwards a click on the calorie-check popup's close view to
 * CalorieCheckDialog.onCloseButtonClicked. Rapid repeat taps are dropped by the debouncing base
 * class.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CalorieCheckCloseListener extends DebouncingOnClickListener {
    final CalorieCheckDialog$$ViewBinder.CalorieCheckUnbinder binder;
    final CalorieCheckDialog dialog;

    CalorieCheckCloseListener(final CalorieCheckDialog$$ViewBinder.CalorieCheckUnbinder binder, final CalorieCheckDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // This only dismisses the popup; nothing is launched.
        dialog.onCloseButtonClicked();
    }
}
