/*
 * Callbacks for the invite settings screen: show loaded settings, report saved, retry, rejected or
 * cancelled outcomes, and enable or disable the invite control.
 */
package jp.co.lorlenix.kenkoappli.contract;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.model.ContractorEmailModel;

public interface InviteSettingView extends DelegateCallback {

    void showInviteSettings(ContractorEmailModel model);

    void showInviteSaved();

    void showInviteRetry();

    void showInviteRejected();

    void showInviteCancelled();

    void setInviteEnabled(boolean enabled);
}
