/*
 * Forwards every completed edit of a keyword field to the listener of the SearchKeywordsView it
 * was created with.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Tells the keywords view's listener, when one is set, that a keyword field changed.
 */
class KeywordTextWatcher implements TextWatcher {
    final SearchKeywordsView view;

    KeywordTextWatcher(SearchKeywordsView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The listener is read on each edit, so one set or cleared after the watcher was added is
        // honored, and with none the edit is ignored. Text set from code also fires this.
        if (view.listener != null) {
            view.listener.onKeywordsChanged();
        }
    }
}
