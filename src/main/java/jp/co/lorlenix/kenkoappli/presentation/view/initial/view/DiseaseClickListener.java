/*
 * Forwards a click to PrmGuideFragment4.onDiseaseClicked along with the clicked view. The
 * ButterKnife DebouncingOnClickListener base drops repeat clicks that arrive before the current
 * one is handled, and then calls doClick.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiseaseClickListener extends DebouncingOnClickListener {

    final PrmGuideFragment4$$ViewBinder.PrmGuideFragment4Binding binder;
    final PrmGuideFragment4 fragment;

    DiseaseClickListener(PrmGuideFragment4$$ViewBinder.PrmGuideFragment4Binding binder, PrmGuideFragment4 fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onDiseaseClicked(view);
    }
}
