package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards the bound close click to the lotto start dialog; the binder is held, not used.
 */
class LottoCloseListener extends b_2 {
    final LottoStartDialog$$ViewBinder.LottoStartUnbinder binder;
    final LottoStartDialog dialog;

    LottoCloseListener(LottoStartDialog$$ViewBinder.LottoStartUnbinder binder, LottoStartDialog dialog) {
        super();
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void a(View view) {
        dialog.onCloseClicked();
    }
}
