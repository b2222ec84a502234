package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.view.View;

import butterknife.a.b_2;

/**
 * Click handler for the Monthly button. It forwards to the navi bar, which opens the monthly
 * screen.
 */
class MonthlyButtonClickListener extends b_2 {
    final AppTopNaviBar$$ViewBinder.AppTopNaviBarUnbinder binder;
    final AppTopNaviBar naviBar;

    MonthlyButtonClickListener(AppTopNaviBar$$ViewBinder.AppTopNaviBarUnbinder binder, AppTopNaviBar naviBar) {
        this.binder = binder;
        this.naviBar = naviBar;
    }

    @Override
    public void a(View view) {
        this.naviBar.onClickMonthly();
    }
}
