package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.view.View;

import butterknife.a.b_2;

/**
 * <h1>共通：閉じるリスナー</h1>
 *
 * ダイアログを閉じるViewに設定されるリスナークラスです。
 */
class CommonCloseListener extends b_2 {

    // --------------------------------------------------
    // メンバ変数
    // --------------------------------------------------

    final AdviceCommonDialog dialog;
    /**
     * Kept together with the dialog. The click itself uses only the dialog.
     */
    final AdviceCommonDialog$$ViewBinder.CloseBinder binder;

    // --------------------------------------------------
    // コンストラクタ
    // --------------------------------------------------

    CommonCloseListener(final AdviceCommonDialog$$ViewBinder.CloseBinder binder,
                        final AdviceCommonDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void a(final View view) {
        // Every view bound to this listener closes the same dialog, whichever view was clicked.
        dialog.close();
    }
}
