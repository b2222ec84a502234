/*
 * Debounced click listener installed by GenericDialog's view binder that calls onButton1Clicked on
 * the dialog; the debouncing drops a repeated tap in the same frame, so the handler runs once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that forwards to GenericDialog.onButton1Clicked.
 */
class GenericDialogButton1Listener extends DebouncingOnClickListener {
    final GenericDialog$$ViewBinder.GenericDialogUnbinder binder;
    final GenericDialog target;

    GenericDialogButton1Listener(GenericDialog$$ViewBinder.GenericDialogUnbinder binder, GenericDialog target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onButton1Clicked(view);
    }
}
