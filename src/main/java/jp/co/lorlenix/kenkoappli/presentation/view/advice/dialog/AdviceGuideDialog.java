/*
 * Guide dialog with the same close and agree handling as the agreement dialog. onClick, wired by
 * its binder, dismisses and then calls onAgree, and onCloseRequested dismisses and then calls
 * onDecline; each callback is made only when a listener has been set.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import jp.co.lorlenix.kenkoappli.R;

/**
 * ガイド画面。
 */
public final class AdviceGuideDialog extends AdviceCommonDialog {

    /**
     * ダイアログ内でのアクションを受け取るリスナ。
     */
    ActionListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.advice_fragment_advice_dialog_guide;
    }

    /**
     * ガイド画面内でのアクションを受け取るリスナを指定する。
     *
     * @param adviceGuideDialogActionListener リスナ
     */
    public void setListener(final ActionListener adviceGuideDialogActionListener) {
        listener = adviceGuideDialogActionListener;
    }

    @Override
    public void onCloseRequested() {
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
