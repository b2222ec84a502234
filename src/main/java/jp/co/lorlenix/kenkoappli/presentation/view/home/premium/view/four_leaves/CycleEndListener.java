/*
 * Forwards the end of the main rotation animator to the view's AngleListener as onSwipeStart.
 * Because ValueAnimator.cancel also ends the animation, a cancelled rotation reports it too.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * 回転アニメーションの終了をリスナーへ通知する
 */
class CycleEndListener extends AnimatorListenerAdapter {
    final FourLeavesView view;
    final FourLeavesView.AngleAnimator angleAnimator;

    CycleEndListener(FourLeavesView.AngleAnimator angleAnimator, FourLeavesView view) {
        this.angleAnimator = angleAnimator;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (view.listener != null) {
            view.listener.onSwipeStart();
        }
    }
}
