/*
 * OCR dialog with the shared agree-or-decline flow. The photo button, through its binder, reaches
 * onClick, which dismisses and then calls onAgree. Close requests reach onCloseRequested, which
 * dismisses and then calls onDecline. Both callbacks are skipped when no listener is set.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import jp.co.lorlenix.kenkoappli.R;

/**
 * OCR画面。
 */
public final class AdviceOCRDialog extends AdviceCommonDialog {

    /**
     * ダイアログ内でのアクションを受け取るリスナ。
     */
    ActionListener listener;


    @Override
    public int getLayoutId() {
        return R.layout.advice_fragment_advice_dialog_ocr;
    }

    /**
     * OCR画面内でのアクションを受け取るリスナを指定する。
     *
     * @param logoutDialogActionListener リスナ
     */
    public void setListener(final ActionListener logoutDialogActionListener) {
        listener = logoutDialogActionListener;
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
