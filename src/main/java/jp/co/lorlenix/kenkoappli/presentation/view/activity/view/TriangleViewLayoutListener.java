/*
 * Reads TriangleView's baseX, fills it in if needed and then calls applyTranslationX. This way the
 * translation is applied only after the view's on-screen position is known.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.view.ViewTreeObserver;

/**
 * Records the untranslated on-screen horizontal centre of the view once before the first draw, applies the
 * pending translation, then removes itself.
 */
class TriangleViewLayoutListener implements ViewTreeObserver.OnPreDrawListener {

    final TriangleView triangleView;

    TriangleViewLayoutListener(TriangleView triangleView) {
        this.triangleView = triangleView;
    }

    @Override public boolean onPreDraw() {
        // A negative baseX means no centre is stored yet, so an earlier value is kept.
        if (triangleView.baseX < 0f) {
            int[] location = new int[2];
            triangleView.getLocationOnScreen(location);
            triangleView.baseX = location[0] + (triangleView.getWidth() / 2f);
        }
        triangleView.applyTranslationX();
        triangleView.getViewTreeObserver().removeOnPreDrawListener(this);
        // Returning true lets this draw pass go ahead.
        return true;
    }
}
