/*
 * Sends a debounced click, with the view that was clicked, to PrmGuideFragment4.onDiseaseClicked.
 * The ButterKnife DebouncingOnClickListener base ignores repeat clicks that come in before the
 * running click is handled.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiseaseClickListener3 extends DebouncingOnClickListener {

    final PrmGuideFragment4$$ViewBinder.PrmGuideFragment4Binding binder;
    final PrmGuideFragment4 fragment;

    DiseaseClickListener3(PrmGuideFragment4$$ViewBinder.PrmGuideFragment4Binding binder, PrmGuideFragment4 fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onDiseaseClicked(view);
    }
}
