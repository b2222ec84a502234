/*
 * Debouncing click listener for the navigation bar's monthly button; it calls onClickMonthly,
 * which opens the monthly screen through HomeNavigator.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MonthlyButtonClickListener extends DebouncingOnClickListener {
    final AppTopNaviBar$$ViewBinder.AppTopNaviBarUnbinder binder;
    final AppTopNaviBar naviBar;

    MonthlyButtonClickListener(AppTopNaviBar$$ViewBinder.AppTopNaviBarUnbinder binder, AppTopNaviBar naviBar) {
        this.binder = binder;
        this.naviBar = naviBar;
    }

    @Override
    public void doClick(View view) {
        // Quick repeat taps are dropped by the base class before they reach this point.
        this.naviBar.onClickMonthly();
    }
}
