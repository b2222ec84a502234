/*
 * Forwards a click on the EULA dialog's button to the dialog's onClick. The debouncing base drops
 * further clicks until a re-enable step posted to the clicked view has run, so a quick double tap
 * reaches onClick once. The creating binder is stored alongside the dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * <h1>EULAダイアログ：ボタンリスナー</h1>
 *
 * {@link AdviceEulaDialog}のボタンに設定されるクリックリスナーです。
 */
class EulaClickListener extends DebouncingOnClickListener {

    // --------------------------------------------------
    // メンバ変数
    // --------------------------------------------------

    final AdviceEulaDialog dialog;
    final AdviceEulaDialog$$ViewBinder.EulaBinder binder;

    // --------------------------------------------------
    // コンストラクタ
    // --------------------------------------------------

    EulaClickListener(final AdviceEulaDialog$$ViewBinder.EulaBinder binder,
                      final AdviceEulaDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(final View view) {
        dialog.onClick();
    }
}
