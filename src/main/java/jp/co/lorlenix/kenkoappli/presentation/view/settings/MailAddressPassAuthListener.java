/*
 * Reacts to the type picked in the contractor email dialog: it closes the dialog, shows progress,
 * then starts authentication with a freshly built ContractorEmailModel.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import jp.co.lorlenix.kenkoappli.code.MailAddressType;
import jp.co.lorlenix.kenkoappli.model.ContractorEmailModel;
import jp.co.lorlenix.kenkoappli.presentation.dialog.ContractorEmailDialog;

class MailAddressPassAuthListener implements ContractorEmailDialog.ContractorEmailSelectionListener {
    final MailAddressPassAuthActivity activity;
    final ContractorEmailDialog dialog;
    final ContractorEmailModel member;

    MailAddressPassAuthListener(MailAddressPassAuthActivity activity, ContractorEmailDialog dialog, ContractorEmailModel member) {
        this.activity = activity;
        this.dialog = dialog;
        this.member = member;
    }

    @Override
    public void onMailTypeSelected(MailAddressType mailType) {
        dialog.dismissDialog();
        activity.showProgressDialog();

        // Only three fields are set: the chosen type's code and the online and batch version ids
        // copied from member. Every other field of the new model is left unset.
        ContractorEmailModel model = new ContractorEmailModel();
        model.setTargetEmailAddressType(mailType.getCode());
        model.setOnlineVersionId(member.getOnlineVersionId());
        model.setBatchVersionId(member.getBatchVersionId());

        activity.authPresenter.authenticate(model);
    }
}
