/*
 * Sends each accepted click on the picker to SecretQuestionInput.onQuestionClicked. Repeat taps
 * made before the debouncing base re-enables itself are dropped.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SecretQuestionClickListener extends DebouncingOnClickListener {
    final SecretQuestionInput$$ViewBinder.SecretQuestionInputUnbinder binder;

    final SecretQuestionInput input;

    SecretQuestionClickListener(SecretQuestionInput$$ViewBinder.SecretQuestionInputUnbinder binding, SecretQuestionInput input) {
        this.binder = binding;
        this.input = input;
    }

    @Override public void doClick(View v) {
        // The clicked view is not passed on, because the input opens the same popup whichever view
        // was tapped.
        input.onQuestionClicked();
    }
}
