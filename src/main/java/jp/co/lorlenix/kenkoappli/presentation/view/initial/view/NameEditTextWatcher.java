/*
 * Passes each text change in a NameEditView to that view's textChangeListener, and does nothing
 * when none is set.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.text.Editable;
import android.text.TextWatcher;

class NameEditTextWatcher implements TextWatcher {

    final NameEditView view;

    NameEditTextWatcher(NameEditView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The listener is read again on every change, so one set or cleared later takes effect at
        // once.
        if (view.textChangeListener != null) {
            view.textChangeListener.onTextChanged();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
