/*
 * Backs the profile registration screen with three helpers. A ContractPresenter loads, validates,
 * saves and sends the profile, a TrackingDevicePresenter reads the linked device, and a
 * StepIndicatorPresenter supplies the page label. This presenter is the callback for both loaders
 * and folds their results onto a LoginView2. A saved profile becomes onData, a validation, success
 * or dialog becomes onSuccess, and a device read becomes onError with the device. The info and
 * tracking-registered callbacks go to reportUnsupported.
 */
package jp.co.lorlenix.kenkoappli.contract;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.code.WearableDevice;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.presenter.ContractPresenter;
import jp.co.lorlenix.kenkoappli.presenter.ContractView;
import jp.co.lorlenix.kenkoappli.presenter.StepIndicatorPresenter;
import jp.co.lorlenix.kenkoappli.presenter.TrackingDevicePresenter;
import jp.co.lorlenix.kenkoappli.presenter.TrackingDeviceView;

public final class UserRegisterProfilePresenter extends CoreDelegate
        implements ContractView, TrackingDeviceView {

    private final LoginView2 view;
    private final ContractPresenter profileRepository;
    private final TrackingDevicePresenter loginRepository;
    private final StepIndicatorPresenter urlProvider;

    public UserRegisterProfilePresenter(Context context, LoginView2 view) {
        super(context, view);
        this.view = view;
        this.profileRepository = new ContractPresenter(context, this);
        this.loginRepository = new TrackingDevicePresenter(context, this);
        this.urlProvider = new StepIndicatorPresenter(context);
    }

    public String getProfileUrl() {
        return urlProvider.getStepLabel(StepIndicatorPresenter.StepKind.UserRegisterProfile);
    }

    public void setProgressVisible(boolean show) {
        // The flag picks between two separate actions. True calls clearOrganizationCache from the
        // superclass. False requests the profile for registration, and that result returns through
        // the callbacks.
        if (show) {
            clearOrganizationCache();
        } else {
            profileRepository.requestProfileForRegistration();
        }
    }

    /**
     * Loads the profile for the screen; true (the profile edit) shows it as the server holds it,
     * without the defaults of a new registration.
     */
    public void requestProfile(boolean edit) {
        profileRepository.requestProfile(edit);
    }

    public void startLogin() {
        loginRepository.loadTrackingDevice();
    }

    public void saveProfile(UserProfileModel model) {
        // requestUpdate saves the model, and the answer returns through the ContractView callbacks
        // rather than as a return value.
        profileRepository.requestUpdate(model);
    }

    public void registerProfile(UserProfileModel model) {
        // Registration sends with the flag true, whereas PasswordPresenter sends the same call
        // with false.
        profileRepository.sendContract(model, true);
    }

    /** Checks the typed profile on the server and copies it to the held profile (ContractPresenter.requestContract). */
    public void validateProfile(UserProfileModel model) {
        profileRepository.requestContract(model);
    }

    /**
     * The validated profile: the screen goes on as after a save.
     */
    @Override
    public void onContractRequested() {
        view.onSuccess();
    }

    @Override
    public void showInfo(UserProfileModel model) {
        reportUnsupported(view);
    }

    @Override
    public void showSaved(UserProfileModel model) {
        // The saved model is handed to the view as data, not reported as a success.
        view.onData(model);
    }

    @Override
    public void showSuccess() {
        view.onSuccess();
    }

    @Override
    public void showDialog() {
        view.onSuccess();
    }

    @Override
    public void onTrackingRegistered() {
        reportUnsupported(view);
    }

    @Override
    public void showTrackingDevice(WearableDevice device) {
        // The device that was read is passed to the view through its onError method.
        view.onError(device);
    }
}
