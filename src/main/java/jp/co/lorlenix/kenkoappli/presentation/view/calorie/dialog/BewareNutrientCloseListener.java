/*
 * Forwards a click on the nutrient popup's close view to BewareNutrientDialog.onCloseClicked. The
 * debouncing base class suppresses rapid repeat taps.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BewareNutrientCloseListener extends DebouncingOnClickListener {
    final BewareNutrientDialog$$ViewBinder.BewareNutrientUnbinder binder;
    final BewareNutrientDialog dialog;

    BewareNutrientCloseListener(final BewareNutrientDialog$$ViewBinder.BewareNutrientUnbinder binder, final BewareNutrientDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // This goes through onCloseClicked rather than dismiss alone, so the host activity is told
        // the popup closed.
        dialog.onCloseClicked();
    }
}
