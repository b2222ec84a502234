/*
 * Routes close-button clicks to WeightInputDialog.onCloseClicked; ButterKnife's
 * DebouncingOnClickListener calls doClick only for clicks that its debounce does not swallow, so a
 * fast double tap closes once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WeightCloseClickListener extends DebouncingOnClickListener {
    final WeightInputDialog$$ViewBinder.WeightInputUnbinder listener;
    final WeightInputDialog dialog;

    WeightCloseClickListener(WeightInputDialog$$ViewBinder.WeightInputUnbinder listener, WeightInputDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View p) {
        dialog.onCloseClicked();
    }
}
