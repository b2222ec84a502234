/*
 * Lets LoginPresenter.login load the user profile first and then carry on with its request. It
 * reads the package-private view and loginModel fields of the LoginPresenter it holds, so both
 * classes must stay in this package and those fields must stay visible to it. Several ErrorView
 * callbacks map to LoginView methods with different names.
 */
package jp.co.lorlenix.kenkoappli.calorie;

import jp.co.lorlenix.kenkoappli.code.FeatureMenu;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.model.ChangeType;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.presenter.ErrorView;

/**
 * One-shot callback for LoginPresenter.login when no profile is stored: once showUserProfile
 * delivers the profile it resumes the service status request with the saved message. Every other
 * callback is passed on to the login view.
 */
class LoginCallback implements ErrorView {
    final LoginPresenter outer;
    /**
     * Holds the token passed to login; it is sent to loadServiceStatus once the profile arrives.
     */
    final String message;

    LoginCallback(LoginPresenter outer, String message) {
        this.outer = outer;
        this.message = message;
    }

    @Override public void showServerError(DialogModel dialog) {
        outer.view.showErrorAlert(dialog);
    }

    /**
     * A validation error is shown through the view's showNetworkError.
     */
    @Override public void showValidationError(DialogModel dialog) {
        outer.view.showNetworkError(dialog);
    }

    @Override public void showWarning(DialogModel dialog) {
        outer.view.showAlert(dialog);
    }

    /**
     * The profile argument is not read; only its arrival matters, and the request uses the stored
     * token.
     */
    @Override public void showUserProfile(UserProfileModel profile) {
        outer.loginModel.loadServiceStatus(message);
    }

    @Override public void showConfirm(DialogModel dialog) {
        outer.view.showDefaultDialog(dialog);
    }

    @Override public void showDismiss(DialogModel dialog) {
        outer.view.showLoginRequired(dialog);
    }

    /**
     * The incoming text is dropped; reportUnsupported is called with the login view instead.
     */
    @Override public void showMessage(String message) {
        CoreDelegate.reportUnsupported(outer.view);
    }

    @Override public void showAlert(FeatureMenu menu) {
        outer.view.onPopupAction(menu);
    }

    @Override public void hideProgress() {
        outer.view.hideProgress();
    }

    @Override public void showRetry() {
        outer.view.showRetry();
    }

    @Override public void showInfo(DialogModel dialog) {
        outer.view.showUpdateRequired(dialog);
    }

    @Override public void showAlertWithMessage(FeatureMenu menu, String message2) {
        outer.view.showAlertWithMessage(menu, message2);
    }

    @Override public void showUserInfo(UserProfileModel profile) {
        outer.view.showUserInfo(profile);
    }

    @Override public void showProgress() {
        outer.view.showProgress();
    }

    /**
     * A ChangeType arriving here is sent to showHomeFor.
     */
    @Override public void showNetworkError(ChangeType type) {
        outer.view.showHomeFor(type);
    }
}
