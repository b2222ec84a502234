/*
 * HomeFragment variant whose theme check always returns true: it applies its own button images,
 * overlay background and hidden separator, and sets a month-based background on each resume and
 * each refreshBackground() call.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import java.util.Calendar;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;

public final class HomeFragmentDisney extends HomeFragment {

  View mSeparatorLine;

  //***********************
  // Factory
  //***********************
  public static Fragment newInstance(
      final boolean onExtraCard, final boolean showLastWeek, final boolean premiumUser) {
    // These keys match the ones HomeFragment.onCreate reads from its arguments.
    final Bundle args = new Bundle();
    args.putBoolean("OnExtraCard", onExtraCard);
    args.putBoolean("ShowLastWeek", showLastWeek);
    args.putBoolean("PremiumUser", premiumUser);
    final Fragment fragment = new HomeFragmentDisney();
    fragment.setArguments(args);
    return fragment;
  }

  //***********************
  // Private Methods
  //***********************
  private void updateBackground() {
    final Calendar cal = DateUtils.getCalendar();
    // Without a calendar, one fixed background image is used.
    if (cal == null) {
      mBackgroundView.setImageResource(R.drawable.std_dis_background_03_04);
    } else {
      // Calendar.MONTH is zero-based, so January selects entry 0 and December entry 11 of
      // backgroundResIds.
      final int index = cal.get(Calendar.MONTH);
      final int resId = backgroundResIds[index];
      mBackgroundView.setImageResource(resId);
    }
  }

  //***********************
  // Super Class Overrides
  //***********************
  @Override
  protected void applyButtonImages() {
    mCampaignButton.setImageResource(R.drawable.selector_home_campaign_button_disney);
    // Premium users get the premium button selector and others the healthy-check one, matching the
    // two branches of onPremiumButtonClicked.
    if (premiumUser) {
      mMyHealthyCheckButton.setImageResource(R.drawable.selector_home_premium_button_disney);
    } else {
      mMyHealthyCheckButton.setImageResource(R.drawable.selector_home_healthy_check_button_disney);
    }
    mDimOverlayView.setBackgroundResource(R.drawable.std_dis_background_past);
    // The separator that only this variant's binder looks up is hidden here.
    mSeparatorLine.setVisibility(View.GONE);
  }

  /**
   * <code>HomeFragmentDisney</code>はDisneyそのものである
   *
   * @return <code>true</code>
   */
  @Override
  protected boolean isDisneyTheme() {
    return true;
  }

  @Override
  public void refreshBackground() {
    updateBackground();
  }

  @Override
  public void onResume() {
    super.onResume();

    updateBackground();
  }

}
