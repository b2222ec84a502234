/*
 * TextWatcher installed by IdNumberInputView's binder. Only onTextChanged forwards, so the view
 * reacts once for each edit.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Forwards every change of the ID number text to the input view.
 */
class IdNumberTextWatcher implements TextWatcher {
    final IdNumberInputView$$ViewBinder.IdNumberInputViewUnbinder binder;
    final IdNumberInputView target;

    IdNumberTextWatcher(IdNumberInputView$$ViewBinder.IdNumberInputViewUnbinder binder, IdNumberInputView target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs after the characters in the field were replaced, so the view can read the new
        // number.
        target.onNumberChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
