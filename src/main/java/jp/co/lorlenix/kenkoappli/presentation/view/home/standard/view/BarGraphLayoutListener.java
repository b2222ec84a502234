/*
 * Runs once on the first global layout pass after it is registered: if the static
 * BarGraphView.pillarHeight is still zero it fills it from the view's pillar top offset, then
 * syncs the pillar top height and unregisters itself.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.ViewTreeObserver;

/**
 * バーの高さを確定するタイミングのリスナ。
 *
 * <p>レイアウト完了時に一度だけ、{@code pillarHeight} が未取得なら取得します。</p>
 *
 * @see BarGraphView
 */
class BarGraphLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final BarGraphView view;

    BarGraphLayoutListener(BarGraphView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // 未取得なら pillarHeight を取得しておく
        if (BarGraphView.pillarHeight == 0) {
            // pillarHeight is static, so the first BarGraphView to finish layout sets it for every
            // instance; later instances skip this line unless the stored value is still zero.
            BarGraphView.pillarHeight = view.getPillarTopOffset();
        }
        // バー要素の高さを反映する
        view.syncPillarTopHeight();
        // 一度だけ実行したら以降は不要なので即削除する
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
