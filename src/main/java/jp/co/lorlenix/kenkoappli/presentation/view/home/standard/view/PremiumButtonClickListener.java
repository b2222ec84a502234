/*
 * Forwards taps on the home fragment's premium button to HomeFragment.onPremiumButtonClicked,
 * keeping the fragment and its binding from construction; the ButterKnife debouncing base drops
 * repeat taps that arrive in the same frame.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * {@link HomeFragment} のプレミアムボタンのクリックリスナー
 */
class PremiumButtonClickListener extends DebouncingOnClickListener {

    final HomeFragment$$ViewBinder.Binding holder;
    final HomeFragment fragment;

    PremiumButtonClickListener(HomeFragment$$ViewBinder.Binding holder, HomeFragment fragment) {
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override public void doClick(View p0) {
        fragment.onPremiumButtonClicked();
    }
}
