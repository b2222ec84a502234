/*
 * Text watcher for the birthday field that tells the input whenever the text changes. The before
 * and after callbacks do nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.view;

import android.text.Editable;
import android.text.TextWatcher;

class BirthdayTextWatcher implements TextWatcher {

    final BirthdayInputForSettings$$ViewBinder.InnerUnbinder binder;
    final BirthdayInputForSettings input;

    BirthdayTextWatcher(BirthdayInputForSettings$$ViewBinder.InnerUnbinder binder, BirthdayInputForSettings input) {
        this.binder = binder;
        this.input = input;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // No change details are passed on, so the input must read the field's current text itself.
        // This runs during the edit, before afterTextChanged.
        this.input.onBirthdayTextChanged();
    }

    @Override
    public void afterTextChanged(Editable editable) {}
}
