/*
 * Ignores start and repeat events and acts only when the leave animation ends. It then hands a
 * LeaveFinishRunnable to the owning handler's activity so that the fragment's leave listener runs
 * on the UI thread.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.fragment;

import android.view.animation.Animation;

/**
 * 離脱アニメーション終了時のリスナー
 */
class LeaveAnimationListener implements Animation.AnimationListener {

    /**
     * 呼び出し元のハンドラ
     */
    final PostcardDismissHandler owner;

    /**
     * コンストラクタ
     *
     * @param owner 呼び出し元のハンドラ
     */
    LeaveAnimationListener(final PostcardDismissHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(final Animation animation) {
        // Nothing to do.
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
        // Nothing to do.
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        // runOnUiThread runs the runnable at once when already on the UI thread, and posts it
        // otherwise.
        this.owner.activity.runOnUiThread(new LeaveFinishRunnable(this));
    }
}
