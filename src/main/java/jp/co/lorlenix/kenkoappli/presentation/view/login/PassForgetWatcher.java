/*
 * Text watcher for the address field of PassForgetActivity that asks the activity to re-evaluate
 * its submit button after each edit.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Updates the submit button of the password-forget screen on every change of the address.
 */
class PassForgetWatcher implements TextWatcher {
    final PassForgetActivity activity;

    PassForgetWatcher(PassForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Only afterTextChanged acts, so the activity reads the text in its final state for each edit.
     */
    @Override
    public void afterTextChanged(Editable s) {
        activity.updateSubmitState();
    }
}
