package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * カード描画前に呼ばれるリスナー。
 *
 * <p>{@link AbsCardFragment#pivotPoint} が用意できるまで描画を待ち、
 * 用意できたらカードの準備処理を行ってリスナーを外します。
 *
 * @see AbsCardFragment
 */
class FragmentPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    /** 呼び出しもとのフラグメント */
    final AbsCardFragment fragment;

    /** リスナーを登録した View */
    final View view;

    /**
     * @param fragment 呼び出しもとのカードフラグメント
     * @param view     リスナーを登録した View
     */
    FragmentPreDrawListener(AbsCardFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    /**
     * 描画前フック。
     *
     * @return 準備ができていれば true、できていなければ false（今回の描画を取りやめる）
     */
    @Override
    public boolean onPreDraw() {
        // まだ pivotPoint が未設定なら設定を試みる
        if (AbsCardFragment.pivotPoint == null) {
            // pivotPoint is static, so once any fragment has set it, every listener skips straight
            // to the ready step.
            fragment.updateCardPivot();
        }
        // それでも未設定なら今回の描画を取りやめる（リスナーは残す）
        if (AbsCardFragment.pivotPoint == null) {
            // Returning false cancels this frame and keeps the listener, so frames keep being
            // skipped until pivotPoint is set.
            return false;
        }

        // Runs once per registration, because the listener removes itself right after.
        AbsCardFragment.applyPivot(fragment);

        // 準備が済んだので、以降は PreDraw の監視を不要にしておく
        view.getViewTreeObserver().removeOnPreDrawListener(this);

        return true;
    }
}
