/*
 * One-shot global layout listener. Once the container has a real width, it has the container
 * compute its shared slot sizes, then unregisters itself.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.view.ViewTreeObserver;

class TaskCardsContainerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final TaskCardsContainer container;

    TaskCardsContainerLayoutListener(TaskCardsContainer container) {
        this.container = container;
    }

    @Override
    public void onGlobalLayout() {
        container.recomputeLayout();
        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
