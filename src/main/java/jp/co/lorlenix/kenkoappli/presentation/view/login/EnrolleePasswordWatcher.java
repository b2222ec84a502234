/*
 * Re-checks the enrollee screen's next button on every text edit by calling
 * EnrolleeAuthActivity.updateNextButton from onTextChanged, while the before and after callbacks
 * do nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login;

import android.text.Editable;
import android.text.TextWatcher;

class EnrolleePasswordWatcher implements TextWatcher {
    final EnrolleeAuthActivity activity;

    EnrolleePasswordWatcher(EnrolleeAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs for deletions as well as insertions, so the button state follows the current
        // text after each edit.
        activity.updateNextButton();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
