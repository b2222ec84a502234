/*
 * Compound view of two boxes that together hold an auth key of 6 and then 7 characters. For
 * SelectionValidator it counts as complete only when it is hidden or both boxes are full. It tells
 * its KeyEnteredListener whenever a text change leaves any text in either box.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.SelectionValidator;

public final class AuthKeyInputView extends FrameLayout implements SelectionValidator {

    private static final InputFilter[] lengthSixFilters = {
            new InputFilter.LengthFilter(6) };

    private static final InputFilter[] lengthSevenFilters = {
            new InputFilter.LengthFilter(7) };

    EditText mAuthKeyEdit1;

    EditText mAuthKeyEdit2;

    private KeyEnteredListener listener;

    public AuthKeyInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout and returns this, so ButterKnife
        // fills both fields before the filters below use them.
        ButterKnife.bind(this, FrameLayout.inflate(context, R.layout.initial_view_auth_key_input, this));

        mAuthKeyEdit1.setFilters(lengthSixFilters);
        mAuthKeyEdit2.setFilters(lengthSevenFilters);
    }

    @Override
    public boolean hasSelection() {
        // A hidden input is not required, so it never blocks validation.
        if (getVisibility() != View.VISIBLE) {
            return true;
        }

        // Together with the length filters, these checks mean both boxes must be full; for
        // example, 6 and 7 characters pass, but 5 and 7 do not.
        if (mAuthKeyEdit1.getText().length() < 6) {
            return false;
        }

        if (mAuthKeyEdit2.getText().length() < 7) {
            return false;
        }
        return true;
    }

    void clearInputs() {
        // Only non-empty boxes are reset, so an already empty box fires no text change.
        if (!TextUtils.isEmpty(mAuthKeyEdit1.getText())) {
            mAuthKeyEdit1.setText(null);
        }

        if (!TextUtils.isEmpty(mAuthKeyEdit2.getText())) {
            mAuthKeyEdit2.setText(null);
        }
    }

    void focusFirstEdit() {
        mAuthKeyEdit1.requestFocus();
    }

    /** @return null if both inputs are empty */
    String getAuthKey() {
        Editable text1 = mAuthKeyEdit1.getText();
        Editable text2 = mAuthKeyEdit2.getText();

        // The result is null only when both boxes are empty; otherwise the parts are joined, so
        // "123" and an empty box give "123".
        if (TextUtils.isEmpty(text1)) {
            if (TextUtils.isEmpty(text2)) {
                return null;
            }
        }
        return text1 + text2.toString();
    }

    void onKeyChanged() {
        String key = getAuthKey();
        if (TextUtils.isEmpty(key)) {
            return;
        }

        if (listener != null) {
            listener.onKeyEntered();
        }
    }

    public void setListener(KeyEnteredListener listener) {
        this.listener = listener;
    }

    @FunctionalInterface
    interface KeyEnteredListener {
        void onKeyEntered();
    }
}
