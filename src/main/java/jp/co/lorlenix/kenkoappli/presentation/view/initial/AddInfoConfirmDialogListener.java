/*
 * Turns a mail address type picked in the contractor email dialog into an invite-code submission.
 * On each selection it closes the dialog and builds a new request. The request carries the type's
 * code and the online and batch version ids read from the request given at construction. It then
 * shows the activity's progress dialog and passes the request to the activity's presenter. The
 * construction-time request is only read, so repeated selections reuse the same version ids.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import jp.co.lorlenix.kenkoappli.code.MailAddressType;
import jp.co.lorlenix.kenkoappli.model.ContractorEmailModel;
import jp.co.lorlenix.kenkoappli.presentation.dialog.ContractorEmailDialog;

/**
 * "Additional information confirm" dialog click event listener
 *
 */
class AddInfoConfirmDialogListener implements ContractorEmailDialog.ContractorEmailSelectionListener {

    final UserRegisterAddInfoConfirmActivity activity;
    final ContractorEmailDialog dialog;
    /**
     * Supplies only the two version ids; its other contents are not copied into the submitted
     * request.
     */
    final ContractorEmailModel registerRequest;

    /**
     * default constructor
     *
     * @param activity       current activity
     * @param dialog         dialog
     * @param registerRequest request information
     */
    AddInfoConfirmDialogListener(final UserRegisterAddInfoConfirmActivity activity,
                                 final ContractorEmailDialog dialog,
                                 final ContractorEmailModel registerRequest) {
        this.activity = activity;
        this.dialog = dialog;
        this.registerRequest = registerRequest;
    }

    @Override
    public void onMailTypeSelected(final MailAddressType mailAddressType) {
        // The dialog is closed before the progress dialog appears, so both are never on screen
        // together.
        dialog.dismissDialog();

        final int typeCode = mailAddressType.getCode();

        // The ids are boxed Integers and are passed through as they are, null included.
        final Integer onlineVersionId = registerRequest.getOnlineVersionId();
        final Integer batchVersionId = registerRequest.getBatchVersionId();

        // Prepare email request
        ContractorEmailModel emailRequest = new ContractorEmailModel();
        emailRequest.setTargetEmailAddressType(typeCode);
        emailRequest.setOnlineVersionId(onlineVersionId);
        emailRequest.setBatchVersionId(batchVersionId);

        // Submit request to API
        activity.showProgressDialog();
        // The presenter is reached through the activity's package-visible field.
        activity.presenter.submitInviteCode(emailRequest);
    }
}
