/*
 * Reads ObjectiveBmiIcon's baseY, fills it in if needed and then calls applyTranslationY. This way
 * the icon's translation is applied only after its on-screen position is known.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.view.ViewTreeObserver;

/**
 * Records the untranslated on-screen vertical centre of the view once before the first draw, applies the
 * pending translation, then removes itself.
 */
class ObjectiveBmiIconLayoutListener implements ViewTreeObserver.OnPreDrawListener {

    final ObjectiveBmiIcon icon;

    ObjectiveBmiIconLayoutListener(ObjectiveBmiIcon icon) {
        this.icon = icon;
    }

    @Override public boolean onPreDraw() {
        // A negative baseY means no centre is stored yet, so a value recorded earlier is kept.
        if (icon.baseY < 0f) {
            int[] location = new int[2];
            icon.getLocationOnScreen(location);
            icon.baseY = location[1] + (icon.getHeight() / 2f);
        }
        icon.applyTranslationY();
        icon.getViewTreeObserver().removeOnPreDrawListener(this);
        // Returning true lets this draw pass go ahead.
        return true;
    }
}
