/*
 * Routes OK-button clicks to WeightInputDialog.onOkButtonClicked through ButterKnife's debounced
 * listener, so a rapid second tap is ignored instead of submitting twice.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WeightOkClickListener extends DebouncingOnClickListener {
    final WeightInputDialog$$ViewBinder.WeightInputUnbinder listener;
    final WeightInputDialog dialog;

    WeightOkClickListener(WeightInputDialog$$ViewBinder.WeightInputUnbinder listener, WeightInputDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View p) {
        dialog.onOkButtonClicked();
    }
}
