/*
 * Reports each text change in the field it watches to
 * EnrolleeAuthActivity.NeoFirstView.onAuthKey1TextChanged, so it notifies the nested view object
 * and not the activity, and only onTextChanged acts.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login;

import android.text.Editable;
import android.text.TextWatcher;

class NeoFirstKey1Watcher implements TextWatcher {
    final EnrolleeAuthActivity$NeoFirstView$$ViewBinder.NeoFirstViewUnbinder binding;
    final EnrolleeAuthActivity.NeoFirstView view;

    NeoFirstKey1Watcher(EnrolleeAuthActivity$NeoFirstView$$ViewBinder.NeoFirstViewUnbinder binding, EnrolleeAuthActivity.NeoFirstView view) {

        this.binding = binding;
        this.view = view;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // No text or range is passed, so the callee learns only that a change happened.
        view.onAuthKey1TextChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
