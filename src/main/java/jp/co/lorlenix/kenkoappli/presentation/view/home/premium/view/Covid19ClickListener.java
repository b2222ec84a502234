/*
 * Click listener that forwards clicks to the fragment's openCovid19. Its debouncing base class
 * drops repeat clicks that arrive before it resets.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Covid19ClickListener extends DebouncingOnClickListener {
    final AppTopMainFragment$$ViewBinder.AppTopMainFragmentUnbinder binder;
    final AppTopMainFragment fragment;

    Covid19ClickListener(AppTopMainFragment$$ViewBinder.AppTopMainFragmentUnbinder binder, AppTopMainFragment target) {
        this.binder = binder;
        this.fragment = target;
    }

    @Override public void doClick(View view) {
        fragment.openCovid19();
    }
}
