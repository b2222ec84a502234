/*
 * TextWatcher tied to one RiskCheckEditText that refreshes that field's background on each text
 * change; the before and after callbacks do nothing, so only onTextChanged reaches the field.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher.
 */
class RiskCheckEditTextWatcher implements TextWatcher {

    final RiskCheckEditText editText;

    /**
     * Constructor.
     *
     * @param editText Watched.
     */
    RiskCheckEditTextWatcher(final RiskCheckEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        // Fires on every edit, including one that leaves the field empty.
        editText.updateBackground();
    }

    @Override
    public void afterTextChanged(final Editable editable) {
    }
}
