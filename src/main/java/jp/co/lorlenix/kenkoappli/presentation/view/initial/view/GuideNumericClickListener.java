/*
 * Passes a debounced click on a bound view to GuideNumericInput.onClick. The debouncing base class
 * ignores further clicks until the current one has been passed on.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuideNumericClickListener extends DebouncingOnClickListener {
    final GuideNumericInput$$ViewBinder.GuideNumericInputUnbinder binder;
    final GuideNumericInput target;

    GuideNumericClickListener(GuideNumericInput$$ViewBinder.GuideNumericInputUnbinder binder, GuideNumericInput target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick();
    }
}
