/*
 * Top navigation bar: a frame layout that inflates its own content, lets the binder fill its
 * buttons, and routes taps either to the home activity's drawer or to HomeNavigator's monthly and
 * today screens. The today and monthly buttons form a two-way selection kept by selectToday and
 * selectMonthly.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.HomeNavigator;

public final class AppTopNaviBar extends FrameLayout {
    View mHamburgerButton;
    View mTodayButton;
    View mMonthlyButton;
    NotificationIcon mNotificationIcon;

    public AppTopNaviBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as root attaches the layout to the bar, and the bound views come
        // from that layout. setClipChildren(false) lets children draw beyond their bounds.
        ButterKnife.bind(this, inflater.inflate(R.layout.apptop_view_navi_bar, this));
        this.setClipChildren(false);
    }

    public void disableHamburger() {
        this.mHamburgerButton.setClickable(false);
    }

    public void enableHamburger() {
        this.mHamburgerButton.setClickable(true);
    }

    public void setUnreadNotificationNum(int count) {
        this.mNotificationIcon.setUnreadCount(count);
    }

    public void selectMonthly() {
        this.mTodayButton.setSelected(false);
        this.mMonthlyButton.setSelected(true);
    }

    void selectToday() {
        this.mTodayButton.setSelected(true);
        this.mMonthlyButton.setSelected(false);
    }

    /**
     * The view's context must be a ContractorHomeActivity, or this cast throws.
     */
    void onClickHamburger() {
        ((ContractorHomeActivity) this.getContext()).openDrawerIfReady();
    }

    void onClickMonthly() {
        HomeNavigator.INSTANCE.showMonthly();
    }

    void onClickedToday() {
        HomeNavigator.INSTANCE.showTopMain();
    }
}
