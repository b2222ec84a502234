/*
 * Ties the bar graph to a card animation: when the flag is set, the bars are reset as the
 * animation starts and animated once it ends; with the flag off, both callbacks do nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.animation.Animation;

/**
 * <pre>
 * スタンプカード用のアニメーション制御
 * </pre>
 * 処理概要  アニメーション開始時に棒グラフを初期化し、終了時に棒グラフのアニメーションを開始する
 */
class StampCardAnimationListener extends AnimationListenerAdapter {
    
    final StampCardFragment fragment;
    final boolean shouldAnimate;
    
    StampCardAnimationListener(StampCardFragment fragment, boolean shouldAnimate) {
        this.fragment = fragment;
        this.shouldAnimate = shouldAnimate;
    }
    
    /**
     * 棒グラフのアニメーションを開始する
     * @param animation Unused
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        if (shouldAnimate) {
            fragment.mBarGraphView.animateBars();
        }
    }
    
    @Override
    public void onAnimationStart(Animation animation) {
        if (shouldAnimate) {
            // Resetting rebuilds the target line, which sets the flag that animateBars checks at
            // the end.
            fragment.mBarGraphView.resetBars();
        }
    }
}
