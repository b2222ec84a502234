/*
 * Calls UserEditFamilyActivity.sendMail when the mail control of the family edit screen is tapped.
 * Through the debounced base class, a burst of taps sends only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserEditFamilySendMailClickListener extends DebouncingOnClickListener {
    final UserEditFamilyActivity$$ViewBinder.UserEditFamilyUnbinder finder;
    final UserEditFamilyActivity activity;

    UserEditFamilySendMailClickListener(UserEditFamilyActivity$$ViewBinder.UserEditFamilyUnbinder finder, UserEditFamilyActivity activity) {
        this.finder = finder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.sendMail();
    }
}
