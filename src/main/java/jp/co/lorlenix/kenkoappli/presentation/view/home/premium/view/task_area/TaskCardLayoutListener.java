/*
 * After a card's first layout, caches its width, half of that width, and its root card view's
 * width and center as pivot values. The first card to get here also records the parent's width and
 * child count in statics shared by all cards.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class TaskCardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final AbsTaskCard card;

    TaskCardLayoutListener(AbsTaskCard card) {
        this.card = card;
    }

    @Override
    public void onGlobalLayout() {
        card.centerOffset = card.getWidth();
        // The slot width is half the card's width, so a 600 px card gives 300.
        card.cardWidth = card.centerOffset / 2;
        card.pivotOffsetX = card.mRootCardView.getWidth();
        card.pivotX = card.mRootCardView.getWidth() / 2f;
        card.pivotY = card.mRootCardView.getHeight() / 2f;

        // Only the first card laid out stores these, because later cards find a positive
        // maxTranslation and skip this step.
        if (AbsTaskCard.maxTranslation <= 0) {
            ViewGroup parent = (ViewGroup) card.getParent();
            AbsTaskCard.maxTranslation = parent.getWidth();
            AbsTaskCard.cardCount = parent.getChildCount();
        }
        ViewTreeObserver observer = card.getViewTreeObserver();
        observer.removeOnGlobalLayoutListener(this);
    }
}
