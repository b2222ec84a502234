/*
 * Runs the invite registration flow on a ProfileInfoPresenter whose callback is the static nested
 * InviteCallback. That callback translates each repository callback into an invite event on the
 * InviteView. sendInvite, cancelInvite and resendInvite start loads or submit answers. The two
 * submit methods wrap models in request bodies before sending them. Every method is void, so each
 * result returns through the callback.
 */
package jp.co.lorlenix.kenkoappli.contract;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.code.OnboardingStep;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.config2.ResultCallbackBase;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA003Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA108Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA107Result;
import jp.co.lorlenix.kenkoappli.model.ContractorEmailModel;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.presenter.ProfileInfoPresenter;

public final class InviteRegisterPresenter extends CoreDelegate {

    private static final class InviteCallback extends ResultCallbackBase {

        private final InviteView view;

        InviteCallback(InviteView view) {
            super(view);
            this.view = view;
        }

        @Override
        public void showBanner() {
            // A banner callback is read here as the invite having been sent.
            view.showInviteSent();
        }

        @Override
        public void showMember(CA107Result result) {
            // The response is wrapped in a ContractorEmailModel, so the view receives a model
            // rather than the raw response.
            ContractorEmailModel model = new ContractorEmailModel(result);
            view.showInviteCode(model);
        }

        @Override
        public void showVersion(CA002Result result) {
            UserProfileModel model = new UserProfileModel();
            model.updateFromResult(result);
            view.showInviteUser(model);
        }

        @Override
        public void showHeader() {
            // The header callback maps to an error and the footer callback to a cancellation. Keep
            // both in step with InviteView if either changes.
            view.showInviteError();
        }

        @Override
        public void showFooter() {
            view.showInviteCancelled();
        }
    }

    private final ProfileInfoPresenter repository;

    public InviteRegisterPresenter(Context context, InviteView view) {
        super(context, view);
        InviteCallback callback = new InviteCallback(view);
        this.repository = new ProfileInfoPresenter(context, callback);
    }

    public void sendInvite() {
        repository.loadMember();
    }

    public void cancelInvite() {
        // Cancelling is done by submitting the INITIAL_COMP onboarding step as the answer.
        repository.submitAnswer(OnboardingStep.INITIAL_COMP);
    }

    public void resendInvite() {
        repository.loadInitialProfile();
    }

    public void submitInviteUser(UserProfileModel model, boolean update) {
        CA003Body contract = new CA003Body(model, update);
        // InviteListPresenter sends the same kind of body through registerProfile, but this path
        // sends it through updateProfile.
        repository.updateProfile(contract);
    }

    public void submitInviteCode(ContractorEmailModel model) {
        CA108Body account = new CA108Body(model);
        repository.submitAccountSetting(account);
    }
}
