/*
 * Handles the close button of the simulation result dialog by calling the dialog's onClick, which
 * dismisses it. The debouncing base lets one click through and ignores others until its re-enable
 * step posted to the view has run, so a double tap calls dismiss once. It stores the binder that
 * created it and the dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * <h1>シミュレーション結果ダイアログ：閉じるボタンリスナー</h1>
 *
 * {@link AdviceSimulationResultDialog}の閉じるボタンに設定されるクリックリスナー。
 */
class SimulationResultClickListener extends DebouncingOnClickListener {

    // --------------------------------------------------
    // メンバ変数
    // --------------------------------------------------

    final AdviceSimulationResultDialog dialog;
    final AdviceSimulationResultDialog$$ViewBinder.ResultUnbinder binder;

    // --------------------------------------------------
    // コンストラクタ
    // --------------------------------------------------

    SimulationResultClickListener(final AdviceSimulationResultDialog$$ViewBinder.ResultUnbinder binder,
                                  final AdviceSimulationResultDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(final View view) {
        dialog.onClick();
    }
}
