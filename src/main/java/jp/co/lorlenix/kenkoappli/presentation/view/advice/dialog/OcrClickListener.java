/*
 * Forwards a click on the OCR dialog's button to the dialog's onClick. The debouncing base ignores
 * later clicks until a re-enable step posted to the view has run, so repeated taps reach onClick
 * only once. The binder that created it is stored with the dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * <h1>OCRダイアログ：ボタンリスナー</h1>
 *
 * {@link AdviceOCRDialog}のボタンに設定されるクリックリスナー。
 */
class OcrClickListener extends DebouncingOnClickListener {

    // --------------------------------------------------
    // メンバ変数
    // --------------------------------------------------

    final AdviceOCRDialog dialog;
    final AdviceOCRDialog$$ViewBinder.OcrBinder binder;

    // --------------------------------------------------
    // コンストラクタ
    // --------------------------------------------------

    OcrClickListener(final AdviceOCRDialog$$ViewBinder.OcrBinder binder,
                     final AdviceOCRDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(final View view) {
        dialog.onClick();
    }
}
