/*
 * Once the login animator ends, tells every view registered in the Mediator that the login
 * animation is complete.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class LoginAnimEndListener extends AnimatorListenerAdapter {
  final Mediator mediator;

  LoginAnimEndListener(Mediator mediator) {
    this.mediator = mediator;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Reads mediator.views at end time, so it covers whatever views the set holds then.
    for (MvpView v : mediator.views) {
      v.completeLoginAnim();
    }
  }
}
