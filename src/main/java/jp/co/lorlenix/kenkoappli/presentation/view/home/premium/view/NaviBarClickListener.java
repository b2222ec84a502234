/*
 * Debounced click listener that forwards clicks to the navigation bar's hamburger handler and
 * holds the binder alongside its target.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NaviBarClickListener extends DebouncingOnClickListener {

    final AppTopNaviBar$$ViewBinder.AppTopNaviBarUnbinder binder;

    final AppTopNaviBar bar;

    NaviBarClickListener(AppTopNaviBar$$ViewBinder.AppTopNaviBarUnbinder binder, AppTopNaviBar target) {
        this.binder = binder;
        this.bar = target;
    }

    @Override
    public void doClick(View view) {
        bar.onClickHamburger();
    }
}
