/*
 * Handles the update button of ContractorEmailDialog. When a listener is set, it reports COMPUTER
 * if the PC radio is checked and MOBILE otherwise; with no listener the click does nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;

import jp.co.lorlenix.kenkoappli.code.MailAddressType;

class MailTypeClickListener implements View.OnClickListener {

    final ContractorEmailDialog owner;

    MailTypeClickListener(final ContractorEmailDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        if (owner.listener != null) {
            owner.listener.onMailTypeSelected(
                    owner.pcMailRadio.isChecked()
                            ? MailAddressType.COMPUTER
                            : MailAddressType.MOBILE
            );
        }
    }
}
