/*
 * Hosts the left and right menu pages over a dimming center view, and listens to the pages' slides
 * to dim the center and lock both tabs while one moves. When NetworkUtil.isOffline() is true at
 * construction, the right tab is hidden and the right page gets no listener, so its slides report
 * nothing here. enableTabs and showTabs also skip the right tab while offline.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;

public final class MenuContainerView extends FrameLayout implements AbsMenuPageView.MenuPageListener {

  MenuPageViewCenter mCenterPageView;

  AbsMenuPageView mLeftMenuView;

  AbsMenuPageView mRightMenuView;

  public MenuContainerView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    ButterKnife.bind(this, inflate(context, R.layout.apptop_view_menu_container, this));
    // The listener is set after binding, because the page fields are null before it.
    mLeftMenuView.setMenuListener(this);
    if (NetworkUtil.isOffline()) {
      mRightMenuView.hideTab();
    } else {
      mRightMenuView.setMenuListener(this);
    }
  }

  @Override
  public void onProgress(float percentage) {
    // Progress from 0 to 1 maps to center alpha from 0 to 0.3.
    mCenterPageView.setDimming(percentage);
  }

  @Override
  public void onStarted(boolean opening) {
    // Both tabs stay locked while either page slides, and onFinished unlocks them.
    disableTabs();
    if (opening) {
      // A clickable center view consumes taps on the content behind the open menu.
      mCenterPageView.setClickable(true);
      ((ContractorHomeActivity) ViewUtils.getActivity(this)).dismissOverlay();
    }
  }

  public void disableTabs() {
    mLeftMenuView.disableTab();
    mRightMenuView.disableTab();
  }

  public void enableTabs() {
    mLeftMenuView.enableTab();
    if (!NetworkUtil.isOffline())
      mRightMenuView.enableTab();
  }

  @Override
  public void onFinished(boolean wasOpen) {
    enableTabs();
    // Only once a close has finished does the center stop catching taps.
    if (!wasOpen) {
      mCenterPageView.setClickable(false);
    }
  }

  public void resetPositions() {
    mLeftMenuView.resetIfLaidOut();
    mRightMenuView.resetIfLaidOut();
    mCenterPageView.reset();
  }

  public void hideTabs() {
    mLeftMenuView.hideTab();
    mRightMenuView.hideTab();
  }

  public void showTabs() {
    mLeftMenuView.showTab();
    if (!NetworkUtil.isOffline())
      mRightMenuView.showTab();
  }

  public void clickOpenTabs() {
    // Each page clicks its own tab only if it is visible, so open pages close through the normal
    // animated path.
    mLeftMenuView.clickTabIfOpen();
    mRightMenuView.clickTabIfOpen();
  }

  boolean isAnyAnimating() {
    return mLeftMenuView.isAnimating() || mRightMenuView.isAnimating();
  }

  public boolean isAnyVisible() {
    return mLeftMenuView.isVisible() || mRightMenuView.isVisible();
  }

  public void refreshRightMenu() {
    mRightMenuView.refreshAdapter();
  }

}
