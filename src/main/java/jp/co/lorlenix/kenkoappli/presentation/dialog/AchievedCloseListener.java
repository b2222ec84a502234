/*
 * Routes a debounced tap on the achieved dialog's close control to AchievedDialog.onCloseClicked,
 * keeping the binder it was created with next to that dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AchievedCloseListener extends DebouncingOnClickListener {

    final AchievedDialog$$ViewBinder.AchievedDialogBinder binder;

    final AchievedDialog dialog;

    AchievedCloseListener(AchievedDialog$$ViewBinder.AchievedDialogBinder tmp, AchievedDialog aDialog) {
        binder = tmp;
        dialog = aDialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onCloseClicked();
    }
}
