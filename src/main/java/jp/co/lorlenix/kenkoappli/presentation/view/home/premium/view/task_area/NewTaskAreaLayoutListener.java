/*
 * One-shot global layout listener. Once the cards container has a real width, it gives the swipe
 * listener the width of one card slot and then unregisters itself.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.view.ViewTreeObserver;

class NewTaskAreaLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final NewTaskAreaView view;
    final NewTaskAreaTouchListener listener;

    NewTaskAreaLayoutListener(NewTaskAreaView view, NewTaskAreaTouchListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        // Slot width is the container width divided by its child count. For example, 1400 px over
        // 4 cards gives 350, and setThreshold then keeps a fifth of that.
        float threshold = (float) view.mTaskCardsContainer.getWidth() / view.mTaskCardsContainer.getChildCount();
        listener.setThreshold(threshold);
        ViewTreeObserver observer = view.mTaskCardsContainer.getViewTreeObserver();
        observer.removeOnGlobalLayoutListener(this);
    }
}
