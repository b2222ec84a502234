/*
 * Debouncing click listener for the navigation bar's today button; it calls onClickedToday, which
 * shows the top main screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TodayButtonClickListener extends DebouncingOnClickListener {
    final AppTopNaviBar$$ViewBinder.AppTopNaviBarUnbinder binder;
    final AppTopNaviBar naviBar;

    TodayButtonClickListener(AppTopNaviBar$$ViewBinder.AppTopNaviBarUnbinder binder, AppTopNaviBar naviBar) {
        this.binder = binder;
        this.naviBar = naviBar;
    }

    @Override
    public void doClick(View view) {
        // Repeat taps made before the debounce resets are dropped before this point.
        this.naviBar.onClickedToday();
    }
}
