/*
 * One-shot global layout listener that runs the learn card's title fit after layout, then
 * unregisters itself through the title image view's tree observer.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.view.ViewTreeObserver;

class TaskCardLearnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final TaskCardLearn card;

    TaskCardLearnLayoutListener(TaskCardLearn card) {
        this.card = card;
    }

    @Override
    public void onGlobalLayout() {
        card.updateTextSize();
        card.mTitleImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
