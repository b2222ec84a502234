/*
 * Does nothing unless the fragment has a pending slide index. When it has one, it logs it, updates
 * the bottom view and then chooses which bottom panel to show. That choice comes from the
 * adapter's three-way first-stamp-page check on the current pager item.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import jp.co.lorlenix.kenkoappli.commons.util.Logger;

/**
 * スライドイン開始時に、現在のページに応じて Bottom View の表示を切り替える Runnable
 */
class HomeSlideInRunnable implements Runnable {

    final HomeFragment fragment;

    HomeSlideInRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void run() {
        if (fragment.pendingSlideIndex == null) {
            return;
        }
        Logger.info(HomeFragment.TAG, "Start slide-in " + fragment.pendingSlideIndex);
        fragment.updateBottomView(false);
        int current = fragment.mCardViewPager.getCurrentItem();
        Boolean stampPage = fragment.adapter.checkFirstStampPage(current);
        // A null result means a type-card page, so the container only refreshes. A stamp page
        // shows this week if it is the first stamp page and past week otherwise, and then fades
        // in.
        if (stampPage == null) {
            fragment.mBottomViewContainer.refresh();
        }
        else {
            if (stampPage) {
                fragment.mBottomViewContainer.showThisWeek();
            }
            else {
                fragment.mBottomViewContainer.showPastWeek();
            }
            fragment.mBottomViewContainer.fadeIn();
        }
    }
}
