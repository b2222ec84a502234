/*
 * A page-change listener that pushes each newly selected pager position into the activity's
 * WalkThroughNavigation. The indicator then follows swipes as well as Next and Back; setupPages
 * registers it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding;

import android.support.v4.view.ViewPager;

/*
=================================================
【onboarding】
-------------------------------------------------
ウォークスルー
ポジション変更時処理
=================================================
*/
class WalkThroughPageListener extends ViewPager.SimpleOnPageChangeListener {
  final WalkThroughActivity activity;

  WalkThroughPageListener(WalkThroughActivity activity) {
    super();

    this.activity = activity;
  }

  @Override
  public void onPageSelected(int position) {
    activity.mWalkThroughNavigation.setPosition(position);
  }
}
