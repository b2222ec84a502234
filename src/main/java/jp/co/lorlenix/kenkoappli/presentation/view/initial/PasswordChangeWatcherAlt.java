/*
 * Text watcher that calls UserRegisterPassActivity.onPasswordChanged whenever the watched field's
 * text changes, so the activity can respond to each keystroke.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.text.Editable;
import android.text.TextWatcher;

class PasswordChangeWatcherAlt implements TextWatcher {
    final UserRegisterPassActivity$$ViewBinder.PassActivityUnbinder unbinder;
    final UserRegisterPassActivity activity;
    
    PasswordChangeWatcherAlt(final UserRegisterPassActivity$$ViewBinder.PassActivityUnbinder unbinder, final UserRegisterPassActivity activity) {
        super();
        this.unbinder = unbinder;
        this.activity = activity;
    }
    
    public void afterTextChanged(final Editable editable) {
    }
    
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }
    
    /**
     * Fires for insertions, deletions and replacements alike, and passes no arguments, so the
     * activity must read the current text itself. The other two callbacks do nothing.
     */
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        this.activity.onPasswordChanged();
    }
}
