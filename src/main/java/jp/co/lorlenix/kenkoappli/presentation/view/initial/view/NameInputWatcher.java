/*
 * Text watcher that calls NameInputView.onNameChanged on each edit of the name field. It only
 * reports that a change happened, so the view reads the new text itself.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.text.Editable;
import android.text.TextWatcher;

class NameInputWatcher implements TextWatcher
{
    final NameInputView$$ViewBinder.NameInputViewUnbinder binding;
    final NameInputView view;
    
    NameInputWatcher(final NameInputView$$ViewBinder.NameInputViewUnbinder binding, final NameInputView view) {
        this.binding = binding;
        this.view = view;
    }
    
    public void afterTextChanged(final Editable editable) {
    }
    
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }
    
    /**
     * Runs on every change, including clearing the field. The before and after hooks do nothing.
     */
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        this.view.onNameChanged();
    }
}
