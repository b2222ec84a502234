/*
 * Watches touches on the result dialog's container and passes each ACTION_DOWN event to the
 * dialog's callback when one is set; other actions and touches with no callback are ignored. It
 * reads the dialog's callback at every touch rather than caching it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.view.MotionEvent;
import android.view.View;

/**
 * <h1>シミュレーション結果画面：タッチリスナー</h1>
 *
 * {@link AdviceSimulationResultDialog}のコンテナViewに設定されるリスナークラスです。
 */
class SimulationResultTouchListener implements View.OnTouchListener {

    // --------------------------------------------------
    // メンバ変数
    // --------------------------------------------------

    final AdviceSimulationResultDialog dialog;

    // --------------------------------------------------
    // コンストラクタ
    // --------------------------------------------------

    SimulationResultTouchListener(final AdviceSimulationResultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        if (dialog.callback != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            dialog.callback.onTouched(event);
        }
        // Returning false leaves the touch unconsumed, so the container's own touch handling still
        // runs.
        return false;
    }
}
