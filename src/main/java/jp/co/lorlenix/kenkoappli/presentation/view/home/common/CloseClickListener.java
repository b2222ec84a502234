/*
 * Dismisses the calorie dialog when its close button is tapped. The debouncing base class drops
 * rapid repeat clicks before doClick runs.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.common;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
    final CalorieInfoDialog$$ViewBinder.DialogUnbinder binder;
    final CalorieInfoDialog dialog;

    CloseClickListener(final CalorieInfoDialog$$ViewBinder.DialogUnbinder binder, final CalorieInfoDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.close();
    }
}
