package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.view.View;

import butterknife.a.b_2;

/**
 * <h1>健康タイプ詳細ダイアログ：戻るボタンリスナー</h1>
 *
 * {@link AdviceHealthTypeDetailDialog}の戻るボタンに設定されるクリックリスナー。
 */
class HealthTypeBackClickListener extends b_2 {

    // --------------------------------------------------
    // メンバ変数
    // --------------------------------------------------

    final AdviceHealthTypeDetailDialog dialog;
    /**
     * Kept alongside the dialog. The click handling uses only the dialog.
     */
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
    public void a(final View view) {
        // Delegates the back button click to the health type detail dialog.
        dialog.onClickBack();
    }
}
