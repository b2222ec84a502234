/*
 * Forwards a debounced click to PrmGuideFragment4.onNoDiseaseClicked. Unlike the disease
 * listeners, it passes no view, so the handler cannot tell which view was clicked.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoDiseaseClickListener extends DebouncingOnClickListener {

    final PrmGuideFragment4$$ViewBinder.PrmGuideFragment4Binding binder;
    final PrmGuideFragment4 fragment;

    NoDiseaseClickListener(PrmGuideFragment4$$ViewBinder.PrmGuideFragment4Binding binder, PrmGuideFragment4 fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onNoDiseaseClicked();
    }
}
