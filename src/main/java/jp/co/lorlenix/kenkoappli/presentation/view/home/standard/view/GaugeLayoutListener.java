/*
 * One-shot global-layout listener that picks the gauge skin after StepGaugeView is laid out,
 * choosing between the two skin loaders by the hosting HomeActivity's theme flag.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.ViewTreeObserver;

import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;

class GaugeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  final StepGaugeView gaugeView;

  GaugeLayoutListener(final StepGaugeView gaugeView) {
    this.gaugeView = gaugeView;
  }

  @Override
  public void onGlobalLayout() {
    // The cast requires the gauge to sit inside a HomeActivity.
    boolean backgroundDisney = ((HomeActivity) ViewUtils.getActivity(gaugeView)).isDisneyTheme();
    if (backgroundDisney) {
      gaugeView.loadDisneySkin();
    } else {
      gaugeView.loadTopSkin();
    }
    // Removing itself here means the skin loads once, not on every later layout pass.
    gaugeView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }

}
