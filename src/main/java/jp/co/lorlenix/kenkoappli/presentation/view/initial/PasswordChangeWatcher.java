/*
 * Text watcher for the password registration screen that tells UserRegisterPassActivity about each
 * edit, so the activity can react while the user types.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.text.Editable;
import android.text.TextWatcher;

class PasswordChangeWatcher implements TextWatcher {
    final UserRegisterPassActivity$$ViewBinder.PassActivityUnbinder unbinder;
    final UserRegisterPassActivity activity;
    
    PasswordChangeWatcher(final UserRegisterPassActivity$$ViewBinder.PassActivityUnbinder unbinder, final UserRegisterPassActivity activity) {
        super();
        this.unbinder = unbinder;
        this.activity = activity;
    }
    
    public void afterTextChanged(final Editable editable) {
    }
    
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }
    
    /**
     * Fires on every change, including deletions, but passes no text, so the activity must read
     * the field itself. The before and after callbacks are left empty.
     */
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        this.activity.onPasswordChanged();
    }
}
