package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.view.View;

import butterknife.a.b_2;

/**
 * <h1>ガイドダイアログ：ボタンリスナー</h1>
 *
 * {@link AdviceGuideDialog}のボタンに設定されるクリックリスナーです。
 */
class GuideClickListener extends b_2 {

    // --------------------------------------------------
    // メンバ変数
    // --------------------------------------------------

    final AdviceGuideDialog dialog;
    /**
     * Kept alongside the dialog. The click handling uses only the dialog.
     */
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
    public void a(final View view) {
        // Forwards the button click to the guide dialog's own onClick.
        dialog.onClick();
    }
}
