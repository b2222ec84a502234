/*
 * One-shot global layout listener. On the first layout pass it has the arc view recompute its
 * bounds from its measured size, then unregisters itself so later layouts don't repeat the work.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.view.ViewTreeObserver;

class ArcViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final ArcView arcView;

    ArcViewLayoutListener(ArcView arcView) {
        this.arcView = arcView;
    }

    @Override
    public void onGlobalLayout() {
        arcView.updateBounds();
        ViewTreeObserver observer = arcView.getViewTreeObserver();
        observer.removeOnGlobalLayoutListener(this);
    }
}
