/*
 * Click listener that closes a dialog. Butterknife's debouncing base passes a click to doClick
 * only while enabled, and doClick calls the dialog's close. The constructor stores the binder that
 * created it and the target dialog; only the dialog is read on click.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * <h1>共通：閉じるリスナー</h1>
 *
 * ダイアログを閉じるViewに設定されるリスナークラスです。
 */
class CommonCloseListener extends DebouncingOnClickListener {

    // --------------------------------------------------
    // メンバ変数
    // --------------------------------------------------

    final AdviceCommonDialog dialog;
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
    public void doClick(final View view) {
        dialog.close();
    }
}
