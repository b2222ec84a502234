/*
 * TextWatcher that calls onKeyChanged on the AuthKeyInputView on every text change and ignores the
 * before-change and after-change callbacks.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.text.Editable;
import android.text.TextWatcher;

class AuthKeyChangeWatcher implements TextWatcher {
  final AuthKeyInputView$$ViewBinder.AuthKeyInputUnbinder binder;
  final AuthKeyInputView view;

  AuthKeyChangeWatcher(AuthKeyInputView$$ViewBinder.AuthKeyInputUnbinder binder, AuthKeyInputView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    view.onKeyChanged();
  }

  @Override
  public void afterTextChanged(Editable s) {}
}
