/*
 * Handles a choice in a DomainInput's domain spinner. The free-text field is shown only for
 * EmailDomain.OTHER and hidden otherwise, then the input's listener is notified if one is set.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;
import android.widget.AdapterView;

class DomainSelectionListener implements AdapterView.OnItemSelectedListener {

    final DomainInput input;

    DomainSelectionListener(DomainInput input) {
        this.input = input;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reads the spinner's current item and ignores position, so the spinner must hold
        // EmailDomain values.
        EmailDomain domain = (EmailDomain) input.mDomainPicker.getSelectedItem();
        if (domain == EmailDomain.OTHER) {
            input.mEditText.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden field takes no layout space.
            input.mEditText.setVisibility(View.GONE);
        }
        if (input.listener != null) {
            input.listener.onSelectionChanged();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
