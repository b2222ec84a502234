/*
 * Click listener for the prefecture field that opens the picker through
 * PrefectureInput.launchPicker.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that forwards to PrefectureInput.launchPicker.
 */
class PrefectureLaunchClickListener extends DebouncingOnClickListener {
    final PrefectureInput$$ViewBinder.PrefectureInputBinding binder;
    final PrefectureInput target;

    PrefectureLaunchClickListener(PrefectureInput$$ViewBinder.PrefectureInputBinding binder, PrefectureInput target) {
        this.binder = binder;
        this.target = target;
    }

    /**
     * DebouncingOnClickListener calls doClick only for a click that is not right after an accepted
     * one, so a quick double tap opens the picker once.
     */
    @Override
    public void doClick(View view) {
        target.launchPicker();
    }
}
