/*
 * Animator listener for ThisWeekViewDisney's monthly button: when the animation starts the button
 * becomes visible at zero alpha, so it begins fully transparent, and if the animation is cancelled
 * the button is hidden again.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class MonthlyAnimatorListener extends AnimatorListenerAdapter {

  final ThisWeekViewDisney disney;

  MonthlyAnimatorListener(ThisWeekViewDisney disney) {
    this.disney = disney;
  }

  @Override
  public void onAnimationCancel(final Animator animation) {
    disney.mMonthlyButton.setVisibility(View.INVISIBLE);
  }

  @Override
  public void onAnimationStart(final Animator animation) {
    disney.mMonthlyButton.setAlpha(0.0f);
    disney.mMonthlyButton.setVisibility(View.VISIBLE);
  }

}
