/*
 * Records BottomAreaView's height as its slideDistance once the first layout pass has run. It then
 * unregisters itself, so later layouts leave the value unchanged.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.bottom_area;

import android.view.ViewTreeObserver;

class ViewHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final BottomAreaView view;

    ViewHeightListener(BottomAreaView target) {
        this.view = target;
    }

    @Override
    public void onGlobalLayout() {
        view.slideDistance = view.getHeight();
        view.getViewTreeObserver().removeOnGlobalLayoutListener(ViewHeightListener.this);
    }
}
