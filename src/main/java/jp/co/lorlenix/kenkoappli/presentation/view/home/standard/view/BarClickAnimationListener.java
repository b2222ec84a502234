/*
 * Turns the end of an animation into a click on a SingleBarView, so the bar's click listener runs
 * once the animation has finished.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.animation.Animation;

/**
 * 棒グラフのアニメーション終了時にクリックを発生させるリスナー
 */
class BarClickAnimationListener extends AnimationListenerAdapter {
    
    final SingleBarView view;
    
    BarClickAnimationListener(SingleBarView view) {
        this.view = view;
    }
    
    /**
     * アニメーションが終了すると、クリックイベントをトリガーする。
     *
     * @param animation アニメーション
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        view.performClick();
    }
}
