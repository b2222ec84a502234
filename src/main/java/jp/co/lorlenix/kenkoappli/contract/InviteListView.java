/*
 * Screen callbacks for the invite list: an empty state, parameter labels, one invite's three
 * codes, and a user profile model.
 */
package jp.co.lorlenix.kenkoappli.contract;

import java.util.Map;

import jp.co.lorlenix.kenkoappli.code.ParamKey;
import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;

public interface InviteListView extends DelegateCallback {

    void showInviteListEmpty();

    void showLabels(Map<ParamKey, String> labels);

    void showInviteItem(String inviteServiceCode, String inviteUserMngNo, String inviteRelationshipCode);

    void showInviteUser(UserProfileModel model);
}
