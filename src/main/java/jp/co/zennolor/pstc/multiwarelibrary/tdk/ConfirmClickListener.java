/*
 * Handles the confirm button of TDKAuthActivity: it hides the soft keyboard, then passes the
 * current user ID and password text to startLogin, which validates them and sends the token
 * request.
 */
package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ConfirmClickListener implements View.OnClickListener {

    final TDKAuthActivity activity;

    ConfirmClickListener(TDKAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        // The text is read at click time, so edits made after an earlier failed attempt are used.
        activity.startLogin(activity.userIdField.getText().toString(), activity.passwordField.getText().toString());
    }
}
