/*
 * Handles the mail-type choice from ContractorEmailDialog by closing the dialog and starting a
 * payment request on the enrollee activity's presenter. A fresh ContractorEmailModel carries the
 * chosen type's code together with the two version ids copied from the model held in the presenter
 * field, and a progress dialog is shown before the request is issued.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import jp.co.lorlenix.kenkoappli.model.ContractorEmailModel;
import jp.co.lorlenix.kenkoappli.code.MailAddressType;
import jp.co.lorlenix.kenkoappli.presentation.dialog.ContractorEmailDialog;

class UserEditEnrolleeDialogCallback implements ContractorEmailDialog.ContractorEmailSelectionListener {
  final UserEditEnrolleeActivity activity;

  final ContractorEmailDialog dialog;

  final ContractorEmailModel presenter;

  UserEditEnrolleeDialogCallback(UserEditEnrolleeActivity activity, ContractorEmailDialog dialog,
      ContractorEmailModel presenter) {
    this.activity = activity;
    this.dialog = dialog;
    this.presenter = presenter;
  }

  @Override
  public void onMailTypeSelected(MailAddressType mailAddressType) {
    // The dialog is closed first, so it is already gone even if a later step throws, for example
    // getCode on a null mailAddressType.
    dialog.dismissDialog();
    int typeCode = mailAddressType.getCode();
    // The version ids are boxed Integers and are copied as they are, null included; they are never
    // checked.
    Integer onlineVersionId = presenter.getOnlineVersionId();
    Integer batchVersionId = presenter.getBatchVersionId();
    ContractorEmailModel input = new ContractorEmailModel();
    input.setTargetEmailAddressType(typeCode);
    input.setOnlineVersionId(onlineVersionId);
    input.setBatchVersionId(batchVersionId);
    // The progress dialog is shown before applyPayment is called so it is already visible while
    // the request runs.
    activity.showProgressDialog();
    activity.presenter.applyPayment(input);
  }
}
