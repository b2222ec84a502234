/*
 * One-shot global layout listener that fits the step count text size once layout is done, then
 * unregisters itself through the inner step count view's tree observer.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.view.ViewTreeObserver;

class StepCountViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final StepCountView view;

    StepCountViewLayoutListener(StepCountView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        view.fitTextSize();
        ViewTreeObserver observer = view.mStepCountView.getViewTreeObserver();
        observer.removeOnGlobalLayoutListener(this);
    }
}
