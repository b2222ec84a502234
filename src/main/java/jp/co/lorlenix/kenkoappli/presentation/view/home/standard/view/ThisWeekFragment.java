/*
 * Builds the standard-UI variant of the home fragment. newInstance stores three flags in the
 * fragment arguments. The overrides give it the normal campaign and check button images and the
 * normal root and overlay backgrounds. Its theme check always returns false, and its background
 * refresh does nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.app.Fragment;
import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.R;

/**
 * 通常 UI のホーム画面 Fragment
 */
public final class ThisWeekFragment extends HomeFragment {

    /**
     * インスタンスを作成する
     *
     * @return new <code>ThisWeekFragment</code>
     */
    public static Fragment newInstance(boolean onExtraCard, boolean pastWeekDisplay, boolean premiumUser) {
        Bundle args = new Bundle();
        // The flags travel in the arguments Bundle because Android keeps fragment arguments when
        // it recreates the fragment.
        args.putBoolean("OnExtraCard", onExtraCard);
        args.putBoolean("ShowLastWeek", pastWeekDisplay);
        args.putBoolean("PremiumUser", premiumUser);
        Fragment fragment = new ThisWeekFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * ボタン画像と背景を通常 UI 用に設定する
     */
    @Override protected void applyButtonImages() {
        mCampaignButton.setImageResource(R.drawable.selector_home_campaign_button_normal);
        // premiumUser decides which image the same check button gets: the premium image or the
        // healthy-check image.
        if (premiumUser) {
            mMyHealthyCheckButton.setImageResource(R.drawable.selector_home_premium_button_normal);
        }
        else {
            mMyHealthyCheckButton.setImageResource(R.drawable.selector_home_healthy_check_button_normal);
        }
        mFragmentRootView.setBackgroundResource(R.drawable.bg_home);
        mDimOverlayView.setBackgroundResource(R.drawable.bg_archive);
    }

    /**
     * @return 常に false
     */
    @Override protected boolean isDisneyTheme() {
        return false;
    }

    /** 通常 UI では何もしない */
    @Override public void refreshBackground() {
    }
}
