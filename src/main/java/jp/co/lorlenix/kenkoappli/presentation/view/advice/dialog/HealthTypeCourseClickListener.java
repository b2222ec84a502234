/*
 * Handles the course type button of the health type detail dialog by calling the dialog's
 * onClickCourseType. The debouncing base passes one click and drops the rest until its re-enable
 * step, posted to the clicked view, runs, so rapid taps trigger the course action once. It keeps
 * the creating binder and the dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * <h1>健康タイプ詳細ダイアログ：コース種別ボタンリスナー</h1>
 *
 * {@link AdviceHealthTypeDetailDialog}のコース種別ボタンに設定されるクリックリスナー。
 */
class HealthTypeCourseClickListener extends DebouncingOnClickListener {

    // --------------------------------------------------
    // メンバ変数
    // --------------------------------------------------

    final AdviceHealthTypeDetailDialog dialog;
    final AdviceHealthTypeDetailDialog$$ViewBinder.HealthTypeDetailBinder binder;

    // --------------------------------------------------
    // コンストラクタ
    // --------------------------------------------------

    HealthTypeCourseClickListener(final AdviceHealthTypeDetailDialog$$ViewBinder.HealthTypeDetailBinder binder,
                                  final AdviceHealthTypeDetailDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(final View view) {
        dialog.onClickCourseType();
    }
}
