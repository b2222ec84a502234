/*
 * Forwards every text edit to SecretQuestionView.onSomethingChanged; the before and after hooks do
 * nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.text.Editable;
import android.text.TextWatcher;

class SecretQuestionTextWatcher implements TextWatcher {
    final SecretQuestionView$$ViewBinder.SecretQuestionUnbinder listener;
    final SecretQuestionView view;

    SecretQuestionTextWatcher(SecretQuestionView$$ViewBinder.SecretQuestionUnbinder listener, SecretQuestionView view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on each change, programmatic setText included, so the view reacts once per
        // keystroke.
        view.onSomethingChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable s) {}
}
