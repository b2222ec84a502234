/*
 * Click listener for the lotto start dialog's close control: DebouncingOnClickListener suppresses
 * back-to-back clicks and then calls doClick, which forwards to LottoStartDialog.onCloseClicked.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LottoCloseListener extends DebouncingOnClickListener {
    final LottoStartDialog$$ViewBinder.LottoStartUnbinder binder;
    final LottoStartDialog dialog;

    LottoCloseListener(LottoStartDialog$$ViewBinder.LottoStartUnbinder binder, LottoStartDialog dialog) {
        super();
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onCloseClicked();
    }
}
