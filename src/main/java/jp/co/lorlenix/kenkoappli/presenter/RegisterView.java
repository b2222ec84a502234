/*
 * Callbacks that RegisterPresenter uses to deliver loaded lists, step and user info, and the
 * completion of invite acceptance, profile saves and step saves to the registration screen.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import java.util.ArrayList;

import jp.co.lorlenix.kenkoappli.model.ContractorEmailModel;
import jp.co.lorlenix.kenkoappli.model.InsuredModel;
import jp.co.lorlenix.kenkoappli.model.InviteMailModel;

public abstract interface RegisterView extends BaseView {
    void showCourseList(ArrayList<InsuredModel> insuredList);

    void showStepInfo(InviteMailModel inviteMail);

    void showUserInfo(ContractorEmailModel contractorEmail, boolean contractor);

    void onInviteAccepted();

    void onProfileSaved();

    void onStepSaved();
}
