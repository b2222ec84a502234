/*
 * Calls UserEditFamilyConfirmActivity.back when the back control of the family confirmation screen
 * is tapped. Taps that arrive before the debounce re-enables clicks are dropped, so it runs once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserEditFamilyConfirmBackClickListener extends DebouncingOnClickListener {
    final UserEditFamilyConfirmActivity$$ViewBinder.UserEditFamilyConfirmUnbinder finder;
    final UserEditFamilyConfirmActivity activity;

    UserEditFamilyConfirmBackClickListener(UserEditFamilyConfirmActivity$$ViewBinder.UserEditFamilyConfirmUnbinder finder, UserEditFamilyConfirmActivity activity) {
        this.finder = finder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
