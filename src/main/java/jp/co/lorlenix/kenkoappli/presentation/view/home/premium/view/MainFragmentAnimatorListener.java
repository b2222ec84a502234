/*
 * Keeps the activity's menu in step with a main-fragment animation, with isShowing selecting which
 * of the two callbacks acts.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;

class MainFragmentAnimatorListener extends AnimatorListenerAdapter {

    final AppTopMainFragment fragment;
    final boolean isShowing;
    final ContractorHomeActivity activity;

    MainFragmentAnimatorListener(final AppTopMainFragment fragment, final boolean isShowing, final ContractorHomeActivity activity) {
        this.fragment = fragment;
        this.isShowing = isShowing;
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Runs only after a showing animation and only while the fragment is still resumed, so a
        // paused fragment leaves the activity menu alone.
        if (isShowing && fragment.isResumed()) {
            // 隠す
            activity.hideMenu();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // For the other direction the menu is closed when the animation starts rather than when it
        // ends.
        if (!isShowing) {
            activity.closeMenu();
        }
    }
}
