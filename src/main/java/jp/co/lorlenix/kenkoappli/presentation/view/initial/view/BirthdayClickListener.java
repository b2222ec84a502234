/*
 * Routes accepted clicks to BirthdayInput.onBirthdayClicked with the clicked view. Taps repeated
 * before the debouncing base re-enables itself are ignored.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BirthdayClickListener extends DebouncingOnClickListener {
    final BirthdayInput$$ViewBinder.BirthdayInputUnbinder binder;

    final BirthdayInput input;

    BirthdayClickListener(BirthdayInput$$ViewBinder.BirthdayInputUnbinder binding, BirthdayInput input) {
        this.binder = binding;
        this.input = input;
    }

    /**
     * The input receives the clicked view unchanged.
     */
    @Override public void doClick(View v) {
        input.onBirthdayClicked(v);
    }
}
