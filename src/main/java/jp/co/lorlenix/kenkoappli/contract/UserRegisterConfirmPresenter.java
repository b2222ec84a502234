/*
 * Backs the registration confirm screen by combining four helpers. An IntroduceCodePresenter and a
 * GracePeriodPresenter report to this object as HomeView and GracePeriodView. A RegisterPresenter
 * reports to the inner ConfirmCallback, and a StepIndicatorPresenter supplies the page label.
 * Every outcome ends on one InviteSettingView: loading becomes saved, showHome becomes cancelled,
 * the contract check enables or disables the invite control, and user info becomes either the
 * settings or a rejection. Three grace-period and notice callbacks are left empty.
 */
package jp.co.lorlenix.kenkoappli.contract;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.config2.ListCallbackBase;
import jp.co.lorlenix.kenkoappli.model.ContractorEmailModel;
import jp.co.lorlenix.kenkoappli.presenter.GracePeriodPresenter;
import jp.co.lorlenix.kenkoappli.presenter.GracePeriodView;
import jp.co.lorlenix.kenkoappli.presenter.HomeView;
import jp.co.lorlenix.kenkoappli.presenter.IntroduceCodePresenter;
import jp.co.lorlenix.kenkoappli.presenter.RegisterPresenter;
import jp.co.lorlenix.kenkoappli.presenter.StepIndicatorPresenter;

public final class UserRegisterConfirmPresenter extends CoreDelegate
        implements HomeView, GracePeriodView {

    private final InviteSettingView view;
    private final IntroduceCodePresenter profileRepository;
    private final StepIndicatorPresenter urlProvider;
    private final RegisterPresenter confirmRepository;
    private final GracePeriodPresenter registerRepository;

    public UserRegisterConfirmPresenter(Context context, InviteSettingView view) {
        super(context, view);
        this.view = view;
        this.profileRepository = new IntroduceCodePresenter(context, this);
        this.urlProvider = new StepIndicatorPresenter(context);
        // ConfirmCallback reads the view field in its constructor, so this line has to run after
        // view is assigned.
        this.confirmRepository = new RegisterPresenter(context, new ConfirmCallback());
        this.registerRepository = new GracePeriodPresenter(context, this);
    }

    public String getRegisterConfirmUrl() {
        return urlProvider.getStepLabel(StepIndicatorPresenter.StepKind.UserRegisterConfirm);
    }

    public void reloadConfirm() {
        confirmRepository.loadUserInfo();
    }

    public void confirmRegistration() {
        // Validation runs with the flag false, and the result comes back through the callbacks
        // this class implements.
        registerRepository.validate(false);
    }

    public void startProfileLoad() {
        // The profile load is started by calling saveUserProfile on the introduce code helper.
        profileRepository.saveUserProfile();
    }

    public void saveProfile(ContractorEmailModel model) {
        confirmRepository.saveProfile(model);
    }

    @Override
    public void showLoading() {
        view.showInviteSaved();
    }

    @Override
    public void showGraceExpiredDialog(boolean sendContract) {
        // Nothing to do on this screen.
    }

    @Override
    public void showHome() {
        view.showInviteCancelled();
    }

    @Override
    public void onContractChecked(
            String healthRecPage, String calorieHistPage, boolean okForRegisterFlag) {
        // Only the register flag is used here; the two page strings are ignored.
        view.setInviteEnabled(okForRegisterFlag);
    }

    @Override
    public void showGracePeriodDialog(boolean okForRegister, int serviceCode) {
        // Nothing to do on this screen.
    }

    @Override
    public void showContractedSiteNotice() {
        // Nothing to do on this screen.
    }

    private final class ConfirmCallback extends ListCallbackBase {

        ConfirmCallback() {
            super(view);
        }

        @Override
        public void showUserInfo(ContractorEmailModel result, boolean localStoreFlag) {
            // Settings are shown only when the login email flag is off and localStoreFlag is true.
            // For example, a false email flag with a true localStoreFlag shows the settings, and
            // the other three combinations show a rejection.
            if (!result.isLoginEmailAddressFlag() && localStoreFlag) {
                view.showInviteSettings(result);
            } else {
                view.showInviteRejected();
            }
        }

        @Override
        public void onProfileSaved() {
            // A saved profile makes the view offer a retry.
            view.showInviteRetry();
        }
    }
}
