/*
 * Reads the gauge's horizontal span in window coordinates just before its first draw, hands the
 * start and end x to MealAdviceActivity, then unregisters itself so this runs only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.content.Context;
import android.view.ViewTreeObserver;

import jp.co.lorlenix.kenkoappli.presentation.view.calorie.MealAdviceActivity;

/**
 * ゲージの位置を取得するイベントリスナ
 */
class GaugePositionListener implements ViewTreeObserver.OnPreDrawListener {
  final NutrientBalanceGaugeView gaugeView;
  final Context context;

  GaugePositionListener(NutrientBalanceGaugeView view, Context context) {
    gaugeView = view;
    this.context = context;
  }

  @Override public boolean onPreDraw() {
    int[] location = new int[2];
    // 要素のウィンドウ内座標を取得
    gaugeView.getLocationInWindow(location);
    int start = location[0];
    // E.g. x 40 and width 600 give 40 and 640; a context that is not a MealAdviceActivity makes
    // the cast below throw.
    int end = start + gaugeView.getWidth();
    ((MealAdviceActivity) context).setGaugePosition(start, end);
    // 一度だけ実行するためリスナを解除
    gaugeView.getViewTreeObserver()
        .removeOnPreDrawListener(this);
    return true;
  }
}
