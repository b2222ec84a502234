/*
 * Forwards a debounced click to PrmGuideFragment2.onSetClicked. The ButterKnife
 * DebouncingOnClickListener base drops repeat clicks before doClick runs, and the clicked view is
 * not passed on.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrmGuideFragment2ClickListener extends DebouncingOnClickListener {

    final PrmGuideFragment2$$ViewBinder.PrmGuideFragment2Binding binder;
    final PrmGuideFragment2 fragment;

    PrmGuideFragment2ClickListener(PrmGuideFragment2$$ViewBinder.PrmGuideFragment2Binding binder, PrmGuideFragment2 fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onSetClicked();
    }
}
