/*
 * Makes an AnimatorSet loop by starting it again, after a 500 ms delay, whenever it ends without
 * having been cancelled.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

/**
 * AnimatorSet繰り返し用のリスナークラス
 */
final class LoopAnimatorListener extends AnimatorListenerAdapter {

    /**
     * AnimatorSet
     */
    final AnimatorSet set;

    /**
     * キャンセル済みフラグ
     */
    private boolean canceled;

    /**
     * コンストラクタ
     *
     * @param set AnimatorSet
     */
    LoopAnimatorListener(final AnimatorSet set) {
        this.set = set;
    }

    @Override
    public void onAnimationStart(final Animator animation) {
        // The flag is reset on every start, so a set that was cancelled and later started again
        // loops once more.
        this.canceled = false;
    }

    @Override
    public void onAnimationCancel(final Animator animation) {
        this.canceled = true;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        // A cancelled Animator also reports onAnimationEnd, so this check is what stops the loop.
        if (this.canceled) {
            return;
        }
        // The delay stays set on the set, so each later start, including a fresh external start,
        // also waits 500 ms.
        this.set.setStartDelay(500);
        this.set.start();
    }

}
