/*
 * Adapts the shared BaseView presenter callbacks onto a DelegateCallback, so each config2 delegate
 * only implements its own presenter's view methods. Every override forwards in one line, but
 * several go to a differently named callback: showWarning goes to showAlert, showInfo to
 * showUpdateRequired and showDismiss to showLoginRequired. So the mapping, not the names, decides
 * which dialog appears. The migration callbacks end in CoreDelegate.reportUnsupported.
 */
package jp.co.lorlenix.kenkoappli.config2;

import jp.co.lorlenix.kenkoappli.code.FeatureMenu;
import jp.co.lorlenix.kenkoappli.model.ChangeType;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.presenter.BaseView;

/**
 * A BaseView that forwards the common presenter callbacks to a DelegateCallback.
 */
abstract class DelegateView implements BaseView {

    /**
     * The single target for all forwards; subclasses keep their own reference to this same object
     * for their extra calls.
     */
    private final DelegateCallback callback;

    DelegateView(DelegateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void showProgress() {
        callback.showProgress();
    }

    @Override
    public void hideProgress() {
        callback.hideProgress();
    }

    @Override
    public void showRetry() {
        callback.showRetry();
    }

    @Override
    public void showAlert(FeatureMenu code) {
        callback.onPopupAction(code);
    }

    @Override
    public void showAlertWithMessage(FeatureMenu code, String message) {
        callback.showAlertWithMessage(code, message);
    }

    @Override
    public void showServerError(DialogModel model) {
        callback.showErrorAlert(model);
    }

    @Override
    public void showUserInfo(UserProfileModel userInfo) {
        callback.showUserInfo(userInfo);
    }

    @Override
    public void showNetworkError(ChangeType executor) {
        // A ChangeType from the presenter leads to showHomeFor, not to a network error dialog.
        callback.showHomeFor(executor);
    }

    @Override
    public void showValidationError(DialogModel model) {
        // Validation errors are shown with the callback's network error dialog.
        callback.showNetworkError(model);
    }

    @Override
    public void showWarning(DialogModel model) {
        callback.showAlert(model);
    }

    @Override
    public void showInfo(DialogModel model) {
        callback.showUpdateRequired(model);
    }

    @Override
    public void showConfirm(DialogModel model) {
        callback.showDefaultDialog(model);
    }

    @Override
    public void showDismiss(DialogModel model) {
        callback.showLoginRequired(model);
    }

    /** No screen takes the migration result of a shared presenter; it is reported as unsupported. */
    public void onMigrationSkipped() {
        CoreDelegate.reportUnsupported(callback);
    }

    public void onMigrationDone() {
        CoreDelegate.reportUnsupported(callback);
    }
}
