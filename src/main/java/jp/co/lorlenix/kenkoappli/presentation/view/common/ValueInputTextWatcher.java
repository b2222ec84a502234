/*
 * Calls ValueInputView.onInputValueChanged on every text change; the other two TextWatcher hooks
 * are empty.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.text.Editable;
import android.text.TextWatcher;

class ValueInputTextWatcher
        implements TextWatcher {

    final ValueInputView$$ViewBinder.ValueInputUnbinder listener;
    final ValueInputView view;

    ValueInputTextWatcher(ValueInputView$$ViewBinder.ValueInputUnbinder listener, ValueInputView view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Invoked during the edit, before afterTextChanged, for typed and programmatic changes
        // alike.
        view.onInputValueChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
