/*
 * Passes a tapped list row to SecretQuestionPopup.onQuestionSelected. The popup reads the question
 * from the row view's tag, so position and id go unused here.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;
import android.widget.AdapterView;

class SecretQuestionItemClickListener implements AdapterView.OnItemClickListener {
    final SecretQuestionPopup$$ViewBinder.SecretQuestionPopupUnbinder binder;

    final SecretQuestionPopup popup;

    SecretQuestionItemClickListener(SecretQuestionPopup$$ViewBinder.SecretQuestionPopupUnbinder binding, SecretQuestionPopup popup) {
        this.binder = binding;
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row view is passed along because its tag carries the SecretQuestion that the adapter
        // placed there.
        popup.onQuestionSelected(view);
    }
}
