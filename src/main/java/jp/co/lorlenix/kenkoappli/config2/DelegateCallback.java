/*
 * Declares the callbacks that the config2 delegates call on the screen. DelegateView routes
 * presenter results to them, and ManagedListener, RetryListener and SyncView extend it with
 * flow-specific calls, so a screen implements one interface for both.
 */
package jp.co.lorlenix.kenkoappli.config2;

import jp.co.lorlenix.kenkoappli.code.AuthAction;
import jp.co.lorlenix.kenkoappli.code.FeatureMenu;
import jp.co.lorlenix.kenkoappli.model.ChangeType;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;

/**
 * Screen side of a CoreDelegate: the common progress, dialog and navigation callbacks that
 * BaseActivity implements for every screen.
 */
public interface DelegateCallback {

    void showProgress();

    void hideProgress();

    void showRetry();

    /** アプリ更新が必要なダイアログを表示します。 */
    void showUpdateRequired(DialogModel model);

    void showAlert(DialogModel model);

    void showErrorAlert(DialogModel model);

    void showDefaultDialog(DialogModel model);

    /** ログインが必要なダイアログを表示します。 */
    void showLoginRequired(DialogModel model);

    void showNetworkError(DialogModel model);

    void onAuthResult(AuthAction action);

    void showInsuredWalkThrough();

    /**
     * Receives the FeatureMenu from DelegateView.showAlert, so a presenter alert given by code
     * lands here rather than in showAlert(DialogModel).
     */
    void onPopupAction(FeatureMenu menu);

    void showAlertWithMessage(FeatureMenu menu, String message);

    void showCommonError();

    void showRetryOrDismiss();

    /**
     * Called by DelegateView.showNetworkError with the ChangeType it received.
     */
    void showHomeFor(ChangeType change);

    /**
     * DelegateView.showUserInfo forwards the presenter's UserProfileModel here unchanged.
     */
    void showUserInfo(UserProfileModel model);
}
