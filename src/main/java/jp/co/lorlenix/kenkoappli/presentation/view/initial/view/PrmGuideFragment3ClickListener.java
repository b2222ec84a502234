/*
 * Forwards a debounced click to PrmGuideFragment3.onSelectClicked. The ButterKnife
 * DebouncingOnClickListener base filters rapid repeat clicks, and the handler receives no view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrmGuideFragment3ClickListener extends DebouncingOnClickListener {

    final PrmGuideFragment3$$ViewBinder.PrmGuideFragment3Binding binder;
    final PrmGuideFragment3 fragment;

    PrmGuideFragment3ClickListener(PrmGuideFragment3$$ViewBinder.PrmGuideFragment3Binding binder, PrmGuideFragment3 fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onSelectClicked();
    }
}
