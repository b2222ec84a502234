/*
 * Sends taps on the extra card's advice element to ExtraCardFragment.onAdviceClicked, holding the
 * fragment and binding passed at construction; its ButterKnife debouncing base drops repeat taps
 * that arrive in the same frame.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * {@link ExtraCardFragment} のアドバイスのクリックリスナー
 */
class ExtraCardAdviceListener extends DebouncingOnClickListener {

    final ExtraCardFragment$$ViewBinder.ExtraCardFragmentUnbinder holder;
    final ExtraCardFragment fragment;

    ExtraCardAdviceListener(ExtraCardFragment$$ViewBinder.ExtraCardFragmentUnbinder holder, ExtraCardFragment fragment) {
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override public void doClick(View p0) {
        fragment.onAdviceClicked();
    }
}
