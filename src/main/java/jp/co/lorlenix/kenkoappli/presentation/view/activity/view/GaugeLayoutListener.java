/*
 * Runs once before the gauge's first draw: it reapplies the stored height, then unregisters itself
 * so later frames are untouched.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.view.ViewTreeObserver;

class GaugeLayoutListener implements ViewTreeObserver.OnPreDrawListener {

    final BmiGaugeView gaugeView;

    GaugeLayoutListener(BmiGaugeView gaugeView) {
        this.gaugeView = gaugeView;
    }

    @Override public boolean onPreDraw() {
        gaugeView.applyHeight();
        gaugeView.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
