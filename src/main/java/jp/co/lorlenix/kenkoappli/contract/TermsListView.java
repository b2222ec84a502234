/*
 * Screen callbacks for the terms list: a list of insured models and an invite mail model.
 */
package jp.co.lorlenix.kenkoappli.contract;

import java.util.ArrayList;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.model.InsuredModel;
import jp.co.lorlenix.kenkoappli.model.InviteMailModel;

public interface TermsListView extends DelegateCallback {

    void showInsuredList(ArrayList<InsuredModel> modelList);

    void showInviteMail(InviteMailModel model);
}
