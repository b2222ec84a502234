/*
 * A one-shot global layout listener: on the next layout pass it calls adjustImageMargin on
 * ThisWeekViewNormal and then unregisters itself from the observer of that view's mImageView.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.ViewTreeObserver;

class ThisWeekLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ThisWeekViewNormal thisWeekView;

    ThisWeekLayoutListener(ThisWeekViewNormal thisWeekView) {
        this.thisWeekView = thisWeekView;
    }

    @Override
    public void onGlobalLayout() {
        thisWeekView.adjustImageMargin();
        // Removing itself stops every later layout pass from adjusting the margin again.
        thisWeekView.mImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
