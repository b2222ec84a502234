/*
 * Animator listener that sets StepGaugeView's animatedFraction to 1.0 when the gauge animation
 * ends or is cancelled, so the gauge is left in its final, fully animated state either way.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class GaugeAnimatorListener extends AnimatorListenerAdapter {

  final StepGaugeView gaugeView;

  GaugeAnimatorListener(final StepGaugeView gaugeView) {
    this.gaugeView = gaugeView;
  }

  @Override
  public void onAnimationEnd(final Animator animation) {
    gaugeView.animatedFraction = 1.0f;
  }

  @Override
  public void onAnimationCancel(final Animator animation) {
    gaugeView.animatedFraction = 1.0f;
  }

}
