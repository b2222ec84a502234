/*
 * Sends taps on the extra card's risk-check element to ExtraCardFragment.onRiskCheckClicked,
 * holding the fragment and binding passed at construction; the ButterKnife debouncing base drops
 * repeat taps that arrive in the same frame.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * {@link ExtraCardFragment} のリスクチェックのクリックリスナー
 */
class ExtraCardRiskCheckListener extends DebouncingOnClickListener {

    final ExtraCardFragment$$ViewBinder.ExtraCardFragmentUnbinder holder;
    final ExtraCardFragment fragment;

    ExtraCardRiskCheckListener(ExtraCardFragment$$ViewBinder.ExtraCardFragmentUnbinder holder, ExtraCardFragment fragment) {
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override public void doClick(View p0) {
        fragment.onRiskCheckClicked();
    }
}
