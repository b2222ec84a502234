/*
 * Calls NameInputView.onNameChanged on each edit, from onTextChanged, so the view sees the new
 * text before afterTextChanged runs; the other two hooks do nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.text.Editable;
import android.text.TextWatcher;

class NameInputTextWatcher implements TextWatcher {

    final NameInputView$$ViewBinder.NameInputViewUnbinder binder;
    final NameInputView view;

    NameInputTextWatcher(NameInputView$$ViewBinder.NameInputViewUnbinder binder, NameInputView view) {
        this.binder = binder;
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Also fires for changes made in code through setText, not only for typing.
        view.onNameChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
