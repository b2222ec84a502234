/*
 * Turns a mail address type picked in the contractor email dialog into a profile save. It closes
 * the dialog and shows the activity's progress dialog. It then builds a new request holding the
 * selected type's code and the two version ids from the request given at construction, and passes
 * it to the activity presenter's saveProfile. The construction-time request is only read, so every
 * selection reuses its ids.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import jp.co.lorlenix.kenkoappli.code.MailAddressType;
import jp.co.lorlenix.kenkoappli.model.ContractorEmailModel;
import jp.co.lorlenix.kenkoappli.presentation.dialog.ContractorEmailDialog;

/**
 * "User register profile confirm" dialog click event listener
 *
 */
class UserRegisterConfirmDialogListener implements ContractorEmailDialog.ContractorEmailSelectionListener {

    final UserRegisterConfirmActivity activity;
    final ContractorEmailDialog dialog;
    /**
     * Read only for its online and batch version ids.
     */
    final ContractorEmailModel registerRequest;

    /**
     * default constructor
     *
     * @param activity activity
     * @param dialog dialog
     * @param registerRequest registerRequest
     */
    UserRegisterConfirmDialogListener(final UserRegisterConfirmActivity activity,
                                      final ContractorEmailDialog dialog,
                                      final ContractorEmailModel registerRequest) {
        this.activity = activity;
        this.dialog = dialog;
        this.registerRequest = registerRequest;
    }

    /**
     * onMailTypeSelected
     *
     * @param mailAddressType mailAddressType
     */
    @Override
    public void onMailTypeSelected(final MailAddressType mailAddressType) {
        // Closed first so the dialog does not stay over the progress dialog.
        dialog.dismissDialog();

        // Show progress while submitting
        activity.showProgressDialog();

        // Prepare email request
        ContractorEmailModel emailRequest = new ContractorEmailModel();
        // A null selection would fail here, after the dialog is closed and progress is already
        // showing.
        emailRequest.setTargetEmailAddressType(mailAddressType.getCode());
        emailRequest.setOnlineVersionId(registerRequest.getOnlineVersionId());
        emailRequest.setBatchVersionId(registerRequest.getBatchVersionId());

        // Reaches the presenter through the activity's package-visible field.
        activity.presenter.saveProfile(emailRequest);
    }
}
