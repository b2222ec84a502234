/*
 * Click handler for the birthday input that hands each accepted tap to the input's onClick. The
 * debouncing base class drops repeat taps that arrive before it resets.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BirthdayInputClickListener extends DebouncingOnClickListener {

    final BirthdayInputForSettings$$ViewBinder.InnerUnbinder binder;
    final BirthdayInputForSettings input;

    BirthdayInputClickListener(BirthdayInputForSettings$$ViewBinder.InnerUnbinder binder, BirthdayInputForSettings input) {
        this.binder = binder;
        this.input = input;
    }

    @Override
    public void doClick(View view) {
        this.input.onClick();
    }
}
