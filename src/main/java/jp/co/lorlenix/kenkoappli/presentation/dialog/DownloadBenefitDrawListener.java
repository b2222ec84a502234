/*
 * Click listener bound to the benefit download dialog's draw control: DebouncingOnClickListener
 * suppresses back-to-back clicks and then calls doClick, which forwards to
 * DownloadBenefitDialog.onDrawNowClicked.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DownloadBenefitDrawListener extends DebouncingOnClickListener {
    final DownloadBenefitDialog$$ViewBinder.DownloadBenefitDialogBinder binder;
    final DownloadBenefitDialog dialog;

    DownloadBenefitDrawListener(DownloadBenefitDialog$$ViewBinder.DownloadBenefitDialogBinder binder, DownloadBenefitDialog dialog) {
        super();
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onDrawNowClicked();
    }
}
