/*
 * One-shot global layout listener that has the eat card update its text size after layout, then
 * unregisters itself through the message view's tree observer.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.view.ViewTreeObserver;

class EatCardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final AbsEatCard card;

    EatCardLayoutListener(AbsEatCard card) {
        this.card = card;
    }

    @Override
    public void onGlobalLayout() {
        card.updateTextSize();
        card.mMessageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
