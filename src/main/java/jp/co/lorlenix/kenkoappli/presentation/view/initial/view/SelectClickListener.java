/*
 * Forwards accepted clicks to PrmGuideFragment4.onSelectClicked with the clicked view. The
 * debouncing base drops taps repeated before it has re-enabled itself.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectClickListener extends DebouncingOnClickListener {
    final PrmGuideFragment4$$ViewBinder.PrmGuideFragment4Binding binder;

    final PrmGuideFragment4 fragment;

    SelectClickListener(PrmGuideFragment4$$ViewBinder.PrmGuideFragment4Binding binding, PrmGuideFragment4 fragment) {
        this.binder = binding;
        this.fragment = fragment;
    }

    /**
     * The fragment receives the clicked view unchanged.
     */
    @Override public void doClick(View v) {
        fragment.onSelectClicked(v);
    }
}
