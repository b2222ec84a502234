/*
 * Forwards a tap on the close button of AppTopDialog to onCloseClicked, which only dismisses the
 * dialog; ButterKnife's debouncing base class decides when doClick runs.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AppTopCloseListener extends DebouncingOnClickListener {
    final AppTopDialog$$ViewBinder.AppTopClickBinding binder;
    final AppTopDialog dialog;

    AppTopCloseListener(AppTopDialog$$ViewBinder.AppTopClickBinding binder, AppTopDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onCloseClicked();
    }
}
