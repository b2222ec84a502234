/*
 * One-shot layout callback: after the next global layout it resets the menu page's position, then
 * removes itself from the RecyclerView's tree observer so later layouts don't reset it again.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu;

import android.view.ViewTreeObserver;

class MenuLayoutListener
    implements ViewTreeObserver.OnGlobalLayoutListener {

    final AbsMenuPageView menuView;

    MenuLayoutListener(AbsMenuPageView view) {
        menuView = view;
    }

    @Override public void onGlobalLayout() {
        menuView.resetPosition();
        menuView.mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
