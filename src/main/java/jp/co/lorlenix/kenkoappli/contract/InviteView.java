/*
 * Callbacks for the invite registration screen: sent, a code model, a user profile, cancelled, and
 * error outcomes.
 */
package jp.co.lorlenix.kenkoappli.contract;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.model.ContractorEmailModel;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;

public interface InviteView extends DelegateCallback {

    void showInviteSent();

    void showInviteCode(ContractorEmailModel model);

    void showInviteUser(UserProfileModel model);

    void showInviteCancelled();

    void showInviteError();
}
