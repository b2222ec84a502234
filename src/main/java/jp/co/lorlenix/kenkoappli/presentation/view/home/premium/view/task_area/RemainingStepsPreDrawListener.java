/*
 * One-shot pre-draw listener. It fits the remaining-steps text size just before the first draw,
 * then removes itself; returning true lets that draw go ahead.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.view.ViewTreeObserver;

class RemainingStepsPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final RemainingStepsView view;

    RemainingStepsPreDrawListener(RemainingStepsView view) {
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        view.fitTextSize();
        ViewTreeObserver observer = view.getViewTreeObserver();
        observer.removeOnPreDrawListener(this);
        return true;
    }
}
