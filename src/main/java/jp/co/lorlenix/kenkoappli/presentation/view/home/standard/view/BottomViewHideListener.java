/*
 * Acts at both ends of the bottom container's hide animation: at start it calls onHidden on the
 * container's ThisWeekView, and at end it sets the container INVISIBLE and then calls the view's
 * onStop, so the view is stopped only once the container is no longer shown.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.View;
import android.view.animation.Animation;

/** Bottom View を「隠す」ときに呼ばれるアニメーションリスナー。 */
class BottomViewHideListener extends AnimationListenerAdapter {

    final BottomViewContainer container;

    BottomViewHideListener(BottomViewContainer container) {
        this.container = container;
    }

    @Override public void onAnimationStart(Animation animation) {
        // 隠れ始めたことを ThisWeekView に通知する
        container.mThisWeekView.onHidden();
    }

    @Override public void onAnimationEnd(Animation animation) {
        // アニメーションの終了時に View 自体も見えなくしておく
        container.setVisibility(View.INVISIBLE);
        // 非表示アニメーションが終わったことを ThisWeekView に通知する
        container.mThisWeekView.onStop();
    }
}
