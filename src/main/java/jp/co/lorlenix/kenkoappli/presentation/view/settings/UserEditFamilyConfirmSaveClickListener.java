/*
 * Calls UserEditFamilyConfirmActivity.save when the save control is tapped. The debouncing base
 * class drops taps until its posted re-enable runs, so a double tap triggers only one save.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserEditFamilyConfirmSaveClickListener extends DebouncingOnClickListener {
    final UserEditFamilyConfirmActivity$$ViewBinder.UserEditFamilyConfirmUnbinder finder;
    final UserEditFamilyConfirmActivity activity;

    UserEditFamilyConfirmSaveClickListener(UserEditFamilyConfirmActivity$$ViewBinder.UserEditFamilyConfirmUnbinder finder, UserEditFamilyConfirmActivity activity) {
        this.finder = finder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.save();
    }
}
