/*
 * Forwards a tap on the positive button of AppTopDialog to onPositiveClicked, which dismisses the
 * dialog and then tells its listener; ButterKnife's debouncing base class filters repeat taps
 * first.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AppTopPositiveListener extends DebouncingOnClickListener {
    final AppTopDialog$$ViewBinder.AppTopClickBinding binder;
    final AppTopDialog dialog;

    AppTopPositiveListener(AppTopDialog$$ViewBinder.AppTopClickBinding binder, AppTopDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onPositiveClicked();
    }
}
