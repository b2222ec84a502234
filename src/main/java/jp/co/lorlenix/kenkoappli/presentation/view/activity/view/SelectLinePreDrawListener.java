/*
 * On the selection line's first pre-draw, measures its on-screen centre into the shared static
 * screenCenterX unless it is already known, applies any pending selection offset, then unregisters
 * itself.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.view.ViewTreeObserver;

class SelectLinePreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final BmiSelectLineView lineView;

    SelectLinePreDrawListener(BmiSelectLineView lineView) {
        this.lineView = lineView;
    }

    @Override public boolean onPreDraw() {
        if (BmiSelectLineView.screenCenterX < 0f) {
            int[] location = new int[2];
            lineView.getLocationOnScreen(location);
            BmiSelectLineView.screenCenterX = location[0] + (lineView.getWidth() / 2f);
        }
        lineView.updateTranslation();
        lineView.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
