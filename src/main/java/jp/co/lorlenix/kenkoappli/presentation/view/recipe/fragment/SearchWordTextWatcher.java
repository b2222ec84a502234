/*
 * Watcher that checks the search text's length after each edit and sets the visibility of
 * searchWordClearImageButton on OikenRecipeSearchConditionFragment.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the keyword clear button while the search box holds text and hides it when it is empty.
 */
class SearchWordTextWatcher implements TextWatcher {
    final OikenRecipeSearchConditionFragment fragment;

    SearchWordTextWatcher(OikenRecipeSearchConditionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // GONE rather than INVISIBLE, so the hidden button takes no layout space; the fragment's
        // button must already be bound when the first edit arrives.
        fragment.searchWordClearImageButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
