/*
 * Handles the back button of the health type detail dialog by calling the dialog's onClickBack.
 * The debouncing base lets one click through and ignores others until its re-enable step, posted
 * to the clicked view, has run, so a double tap cannot go back twice. It stores its binder and
 * dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * <h1>健康タイプ詳細ダイアログ：戻るボタンリスナー</h1>
 *
 * {@link AdviceHealthTypeDetailDialog}の戻るボタンに設定されるクリックリスナー。
 */
class HealthTypeBackClickListener extends DebouncingOnClickListener {

    // --------------------------------------------------
    // メンバ変数
    // --------------------------------------------------

    final AdviceHealthTypeDetailDialog dialog;
    final AdviceHealthTypeDetailDialog$$ViewBinder.HealthTypeDetailBinder binder;

    // --------------------------------------------------
    // コンストラクタ
    // --------------------------------------------------

    HealthTypeBackClickListener(final AdviceHealthTypeDetailDialog$$ViewBinder.HealthTypeDetailBinder binder,
                                final AdviceHealthTypeDetailDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(final View view) {
        dialog.onClickBack();
    }
}
