/*
 * Confirms the simulation input. On click it reads the current weight and height from the dialog's
 * two input views and passes them in that order to the dialog's listener, if one is set. It then
 * dismisses the dialog in every case. It implements the plain OnClickListener, so repeated clicks
 * are not filtered.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.view.View;

/**
 * <h1>シミュレーション入力ボタンリスナー</h1>
 *
 * {@link AdviceSimulationInputDialog}のボタンに設定されるクリックリスナー。
 */
class SimulationInputClickListener implements View.OnClickListener {

    // --------------------------------------------------
    // メンバ変数
    // --------------------------------------------------

    final AdviceSimulationInputDialog dialog;

    // --------------------------------------------------
    // コンストラクタ
    // --------------------------------------------------

    SimulationInputClickListener(final AdviceSimulationInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        if (dialog.listener != null) {
            dialog.listener.onValuesConfirmed(dialog.weightInputView.getCurrentValue(), dialog.heightInputView.getCurrentValue());
        }
        dialog.dismiss();
    }
}
