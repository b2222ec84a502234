/*
 * Reacts to StepHistoryActivity's pager: a page selection refreshes PastStepsFragment around the
 * new index and then has the activity load that page, while scroll events are ignored.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization;

import android.support.v4.view.ViewPager;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history.PastStepsFragment;

class PageChangeListener implements ViewPager.OnPageChangeListener {

    final StepHistoryActivity activity;

    PageChangeListener(StepHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float offset, int pixel) {
        // do nothing
    }

    @Override
    public void onPageSelected(int position) {
        // A static call, so it is not tied to this listener's activity.
        PastStepsFragment.refreshAround(position);
        activity.loadPage(position);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // do nothing
    }
}
