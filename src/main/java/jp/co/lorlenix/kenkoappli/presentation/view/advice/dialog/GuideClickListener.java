/*
 * Forwards a click on the guide dialog's button to the dialog's onClick. Because it extends the
 * debouncing base, clicks arriving before the posted re-enable step runs are ignored, so rapid
 * taps call onClick once. It keeps the binder that created it and the dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * <h1>ガイドダイアログ：ボタンリスナー</h1>
 *
 * {@link AdviceGuideDialog}のボタンに設定されるクリックリスナーです。
 */
class GuideClickListener extends DebouncingOnClickListener {

    // --------------------------------------------------
    // メンバ変数
    // --------------------------------------------------

    final AdviceGuideDialog dialog;
    final AdviceGuideDialog$$ViewBinder.GuideBinder binder;

    // --------------------------------------------------
    // コンストラクタ
    // --------------------------------------------------

    GuideClickListener(final AdviceGuideDialog$$ViewBinder.GuideBinder binder,
                       final AdviceGuideDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(final View view) {
        dialog.onClick();
    }
}
