/*
 * One-shot global layout listener that fits the create card's task name size once layout is done,
 * then unregisters itself through the name view's tree observer.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.view.ViewTreeObserver;

class TaskCardCreateLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final TaskCardCreate card;

    TaskCardCreateLayoutListener(TaskCardCreate card) {
        this.card = card;
    }

    @Override
    public void onGlobalLayout() {
        card.fitTaskNameSize();
        card.nameView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
