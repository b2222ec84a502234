/*
 * Feeds the invite list screen from a ProfileInfoPresenter. The getters read values straight from
 * that presenter. refreshInviteList, submitInviteCode and submitInviteUser start requests whose
 * results come back through the static nested InviteListCallback. That callback holds its own
 * reference to the view and maps each result to one view method, building models from the response
 * objects as it goes. The presenter keeps no view field of its own, so results reach the screen
 * through the callback.
 */
package jp.co.lorlenix.kenkoappli.contract;

import android.content.Context;

import java.util.Map;

import jp.co.lorlenix.kenkoappli.code.ParamKey;
import jp.co.lorlenix.kenkoappli.code.SecretQuestion;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.config2.ResultCallbackBase;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA003Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA104Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA104Result;
import jp.co.lorlenix.kenkoappli.model.EnrolleeCheckModel;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.presenter.ProfileInfoPresenter;

public final class InviteListPresenter extends CoreDelegate {

    /**
     * This class is static, so it captures no presenter instance and can be built in the
     * constructor before the repository field is set.
     */
    private static final class InviteListCallback extends ResultCallbackBase {

        private final InviteListView view;

        InviteListCallback(InviteListView view) {
            super(view);
            this.view = view;
        }

        @Override
        public void showEmpty() {
            view.showInviteListEmpty();
        }

        @Override
        public void showLabels(Map<ParamKey, String> labels) {
            view.showLabels(labels);
        }

        @Override
        public void showProfile(CA104Result result) {
            // The three invite fields are copied out of the response one by one and passed as
            // plain strings, so the view never receives the response type.
            String inviteServiceCode = result.getInviteServiceCode();
            String inviteUserMngNo = result.getInviteUserMngNo();
            String inviteRelationshipCode = result.getInviteRelationshipCode();
            view.showInviteItem(inviteServiceCode, inviteUserMngNo, inviteRelationshipCode);
        }

        @Override
        public void showVersion(CA002Result result) {
            // A fresh model is filled from the response on every call rather than being reused.
            UserProfileModel contract = new UserProfileModel();
            contract.updateFromResult(result);
            view.showInviteUser(contract);
        }
    }

    private final ProfileInfoPresenter repository;

    public InviteListPresenter(Context context, InviteListView view) {
        super(context, view);
        InviteListCallback callback = new InviteListCallback(view);
        this.repository = new ProfileInfoPresenter(context, callback);
    }

    public SecretQuestion getInviteStatus() {
        return repository.getSecretQuestion();
    }

    /**
     * The relationship code is read with getSecretAnswer. The user number and the service code
     * below are read with getFriendIntroduceCode and getInsuredIntroduceCode.
     */
    public String getInviteRelationshipCode() {
        return repository.getSecretAnswer();
    }

    public String getInviteUserMngNo() {
        return repository.getFriendIntroduceCode();
    }

    public String getInviteServiceCode() {
        return repository.getInsuredIntroduceCode();
    }

    public void refreshInviteList() {
        repository.loadInitialProfile();
    }

    public void submitInviteCode(EnrolleeCheckModel model) {
        // The model is wrapped in a CA104Body and sent, and the answer returns through the
        // callback rather than as a return value.
        CA104Body details = new CA104Body(model);
        repository.submitHealthSetting(details);
    }

    public void submitInviteUser(UserProfileModel model, boolean update) {
        // The update flag goes into the CA003Body unchanged before the body is registered.
        CA003Body contract = new CA003Body(model, update);
        repository.registerProfile(contract);
    }
}
