package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.view.View;

import butterknife.a.b_2;

/**
 * Click handler for the Today button; it only forwards the click to the navigation bar. The binder
 * reference is kept but never read here.
 */
class TodayButtonClickListener extends b_2 {
    final AppTopNaviBar$$ViewBinder.AppTopNaviBarUnbinder binder;
    final AppTopNaviBar naviBar;

    TodayButtonClickListener(AppTopNaviBar$$ViewBinder.AppTopNaviBarUnbinder binder, AppTopNaviBar naviBar) {
        this.binder = binder;
        this.naviBar = naviBar;
    }

    @Override
    public void a(View view) {
        // Routing goes through the navi bar, so the Today click handling lives in one place.
        this.naviBar.onClickedToday();
    }
}
