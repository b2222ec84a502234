/*
 * One-shot pre-draw hook that applies CalorieListDialog's saved scroll offset after layout, when
 * the scroll content has its size, and then removes itself. Returning true lets the draw go ahead.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.view.ViewTreeObserver;

class ScrollRestoreListener implements ViewTreeObserver.OnPreDrawListener {
    final CalorieListDialog dialog;

    ScrollRestoreListener(CalorieListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onPreDraw() {
        dialog.mScrollView.scrollTo(0, dialog.scrollPosition);
        dialog.mScrollView.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
