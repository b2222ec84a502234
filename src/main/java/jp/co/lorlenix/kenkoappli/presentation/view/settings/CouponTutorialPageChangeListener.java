/*
 * Keeps the coupon tutorial's go button and page indicator in step with the ViewPager, choosing
 * the button background by whether the selected page is the last one.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.support.v4.view.ViewPager;

import jp.co.lorlenix.kenkoappli.R;

class CouponTutorialPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final BaseCouponTutorialActivity activity;

    CouponTutorialPageChangeListener(BaseCouponTutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);

        // Positions are zero-based, so with pageCount 3 only position 2 takes this branch. The
        // other branch changes only the background, not the activated state.
        if(position == (activity.pageCount -1)) {
            activity.goButton.setActivated(true);
            activity.goButton.setBackgroundResource(R.drawable.selector_tutorial_end_button);
        } else {
            activity.goButton.setBackgroundResource(R.drawable.selector_onboarding_go_button);
        }
        activity.indicator.setCurrentPosition(position);
    }
}
