/*
 * Binds the navigation bar's hamburger, today and monthly buttons and its notification icon by id.
 * Each button is stored on the bar and on the unbinder, and each gets its own debouncing click
 * listener that calls back into the bar. The icon is only looked up and cast to NotificationIcon.
 * unbind clears the bar's four fields and the three held views, and may run once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class AppTopNaviBar$$ViewBinder implements ViewBinder<AppTopNaviBar> {
    @Override
    public Unbinder bind(Finder finder, AppTopNaviBar target, Object source) {
        return new AppTopNaviBar$$ViewBinder.AppTopNaviBarUnbinder(target, finder, source);
    }

    static final class AppTopNaviBarUnbinder implements Unbinder {
        private AppTopNaviBar naviBar;
        private View hamburgerView;
        private View todayView;
        private View monthlyView;

        AppTopNaviBarUnbinder(AppTopNaviBar target, Finder finder, Object source) {
            this.naviBar = target;
            // Each required lookup fails binding if the id is missing, using the description
            // string in the error message.
            View view = finder.findRequiredView(source, R.id.appTopHamberger, "field 'mHamburgerButton' and method 'onClickHamburger'");
            target.mHamburgerButton = view;
            this.hamburgerView = view;
            view.setOnClickListener(new NaviBarClickListener(this, target));
            view = finder.findRequiredView(source, R.id.appTopTodayButton, "field 'mTodayButton' and method 'onClickedToday'");
            target.mTodayButton = view;
            this.todayView = view;
            view.setOnClickListener(new TodayButtonClickListener(this, target));
            view = finder.findRequiredView(source, R.id.appTopMonthlyButton, "field 'mMonthlyButton' and method 'onClickMonthly'");
            target.mMonthlyButton = view;
            this.monthlyView = view;
            view.setOnClickListener(new MonthlyButtonClickListener(this, target));
            target.mNotificationIcon = finder.findRequiredViewAsType(source, R.id.appTopNotificationIcon, "field 'mNotificationIcon'", NotificationIcon.class);
        }

        @Override
        public void unbind() {
            // naviBar is set to null last, so a repeated unbind is rejected here rather than
            // clearing the fields again.
            if (naviBar == null) throw new IllegalStateException("Bindings already cleared.");
            naviBar.mHamburgerButton = null;
            naviBar.mTodayButton = null;
            naviBar.mMonthlyButton = null;
            naviBar.mNotificationIcon = null;
            hamburgerView = null;
            todayView = null;
            monthlyView = null;
            naviBar = null;
        }
    }
}
