/*
 * Mirrors the hide listener for the show animation: at start it makes the container VISIBLE,
 * pauses its ThisWeekView and notifies the slide-in listener if one is set; at end it calls the
 * view's onShown.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.View;
import android.view.animation.Animation;

/** Bottom View を「表示する」ときに呼ばれるアニメーションリスナー。 */
class BottomViewShowListener extends AnimationListenerAdapter {

    final BottomViewContainer container;

    BottomViewShowListener(BottomViewContainer container) {
        this.container = container;
    }

    @Override public void onAnimationStart(Animation animation) {
        // Visibility is set at the start rather than the end so the container can be seen while it
        // animates in.
        container.setVisibility(View.VISIBLE);
        // 表示アニメーションが始まったことを ThisWeekView に通知する
        container.mThisWeekView.onPause();

        if (container.slideInListener != null) {
            container.slideInListener.onSlideIn();
        }
    }

    @Override public void onAnimationEnd(Animation animation) {
        // 表示アニメーションが終わったことを ThisWeekView に通知する
        container.mThisWeekView.onShown();
    }
}
