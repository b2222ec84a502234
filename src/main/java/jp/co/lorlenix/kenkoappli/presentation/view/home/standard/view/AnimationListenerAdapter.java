/*
 * No-op Animation.AnimationListener base. It is abstract with empty bodies, so subclasses override
 * only the callbacks they need, such as onAnimationEnd.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.animation.Animation;

/**
 * Animation listener with empty callbacks, so subclasses override only the ones they need.
 */
abstract class AnimationListenerAdapter implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
