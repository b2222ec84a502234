/*
 * Agreement dialog whose two outcomes go to an optional ActionListener. The agree button, wired by
 * its binder, calls onClick, which dismisses and then calls onAgree. Close requests reach
 * onCloseRequested, which dismisses and then calls onDecline.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.widget.Button;

import jp.co.lorlenix.kenkoappli.R;

/**
 * 利用規約画面。
 */
public final class AdviceEulaDialog extends AdviceCommonDialog {

    /**
     * 同意ボタン
     */
    Button btnAgree;

    /**
     * ダイアログ内でのアクションを受け取るリスナ。
     */
    AdviceCommonDialog.ActionListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.advice_fragment_advice_dialog_eula;
    }

    /**
     * 利用規約画面内でのアクションを受け取るリスナを指定する。
     *
     * @param adviceEulaDialogActionListener リスナ
     */
    public void setListener(final AdviceCommonDialog.ActionListener adviceEulaDialogActionListener) {
        listener = adviceEulaDialogActionListener;
    }

    @Override
    public void onCloseRequested() {
        // Dismissal comes before the callback, so the listener runs while the dialog is already
        // closing; with no listener set, the dialog only closes.
        dismiss();

        // リスナーを実行する
        if (listener != null) {
            listener.onDecline();
        }
    }

    void onClick() {
        dismiss();

        // リスナーを実行する
        if (listener != null) {
            listener.onAgree();
        }
    }
}
