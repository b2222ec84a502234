/*
 * Chains the arc animation to a view animation on the steps view. When that animation starts, the
 * arc's finish is called, and when it ends, the arc animation starts; repeats do nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.view.animation.Animation;

class StepsViewAnimationListener implements Animation.AnimationListener {

    final StepsView view;

    StepsViewAnimationListener(StepsView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.mArcView.finish();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.mArcView.startAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
