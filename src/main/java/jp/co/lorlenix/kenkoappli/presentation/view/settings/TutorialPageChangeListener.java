/*
 * Updates the tutorial's go button and page indicator each time the pager selects a page.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.support.v4.view.ViewPager;

import jp.co.lorlenix.kenkoappli.R;

class TutorialPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

  final TutorialActivity activity;

  TutorialPageChangeListener(TutorialActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int position) {
    super.onPageSelected(position);
    // With pageCount 4, only position 3 counts as last: the button is activated and gets the end
    // background. Positions 0 to 2 get the go background, and setActivated is not called for them.
    if (position == activity.pageCount - 1) {
      activity.goButton.setActivated(true);
      int resId = R.drawable.selector_tutorial_end_button;
      activity.goButton.setBackgroundResource(resId);
    } else {
      int resId = R.drawable.selector_onboarding_go_button;
      activity.goButton.setBackgroundResource(resId);
    }
    activity.indicator.setCurrentPosition(position);
  }
}
