/*
 * Forwards a tap on the qrDataPositiveButton of AppTopQRDataDialog to onPositiveClicked, which
 * dismisses the dialog and then calls onPositive on its listener, after ButterKnife's debouncing
 * check.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AppTopQRPositiveListener extends DebouncingOnClickListener {
    final AppTopQRDataDialog$$ViewBinder.AppTopQRDataClickBinding binder;
    final AppTopQRDataDialog dialog;

    AppTopQRPositiveListener(AppTopQRDataDialog$$ViewBinder.AppTopQRDataClickBinding binder, AppTopQRDataDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onPositiveClicked();
    }
}
