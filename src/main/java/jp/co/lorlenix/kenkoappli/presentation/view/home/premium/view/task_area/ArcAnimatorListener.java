/*
 * Keeps the arc view's animation state in step with its animator. Start clears the finished flag,
 * and both cancel and end clear it and set animatedFraction to 1.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Each callback writes to the arc view that owns outerArc, held in the arcView field.
 */
class ArcAnimatorListener extends AnimatorListenerAdapter {

    final ArcView.ProgressAnimator outerArc;
    final ArcView arcView;

    ArcAnimatorListener(ArcView.ProgressAnimator outerArc, ArcView arcView) {
        this.outerArc = outerArc;
        this.arcView = arcView;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        arcView.finished = false;
        // Cancel leaves animatedFraction at its end value of 1, the same as a normal end, so the
        // arc is never left at a partial value.
        arcView.animatedFraction = 1f;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        arcView.finished = false;
        arcView.animatedFraction = 1f;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        arcView.finished = false;
    }
}
