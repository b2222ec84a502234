package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards the bound draw-now click to the benefit dialog; the binder reference is only held here.
 */
class DownloadBenefitDrawListener extends b_2 {
    final DownloadBenefitDialog$$ViewBinder.DownloadBenefitDialogBinder binder;
    final DownloadBenefitDialog dialog;

    DownloadBenefitDrawListener(DownloadBenefitDialog$$ViewBinder.DownloadBenefitDialogBinder binder, DownloadBenefitDialog dialog) {
        super();
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void a(View view) {
        dialog.onDrawNowClicked();
    }
}
