/*
 * Runs UserEditFamilyActivity.confirmEntry when the bound view is tapped. The
 * DebouncingOnClickListener base calls doClick once per burst of taps, so a double tap does not
 * start the confirm step twice.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmEntryClickListener extends DebouncingOnClickListener {
    final UserEditFamilyActivity$$ViewBinder.UserEditFamilyUnbinder finder;
    final UserEditFamilyActivity activity;

    ConfirmEntryClickListener(UserEditFamilyActivity$$ViewBinder.UserEditFamilyUnbinder finder, UserEditFamilyActivity activity) {
        this.finder = finder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.confirmEntry();
    }
}
