/*
 * One-shot pre-draw hook. On the first pass, once the view has its size, it runs setupLayout, then
 * unregisters itself and returns true so that frame still draws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves;

import android.view.ViewTreeObserver;

/**
 * 四つ葉ビューの座標設定・レイアウト指定後に、ビットマップの配置などを行う。ビューの大きさ・位置から設定を行う
 * {@link FourLeavesView#setupLayout()}
 */
class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final FourLeavesView view;

    ViewPreDrawListener(FourLeavesView view) {
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        // サイズが決まった最初の描画前に一度だけ設定する
        view.setupLayout();
        ViewTreeObserver viewTree = view.getViewTreeObserver();
        viewTree.removeOnPreDrawListener(this);
        return true;
    }

}
