/*
 * Forwards each DelegateCallback event shown here to the BaseActivity given at construction, so
 * progress, dialog, authentication, user-info and home-navigation callbacks all run on that
 * activity. Every method is final, so subclasses in this package can add behaviour but cannot
 * change where these events are routed.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import jp.co.lorlenix.kenkoappli.model.ChangeType;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.code.AuthAction;
import jp.co.lorlenix.kenkoappli.code.FeatureMenu;
import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

/**
 * Base delegate callback adapter
 */
abstract class ActivityCallbackAdapter implements DelegateCallback {

  /**
   * Target of every forwarded call; it is set once in the constructor and never reassigned.
   */
  protected final BaseActivity activity;

  /**
   * Package-private, so only this package can create adapters; no null check is made, so a null
   * activity shows up as a NullPointerException on the first callback rather than here.
   */
  ActivityCallbackAdapter(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void showProgress() {
    activity.showProgress();
  }

  @Override
  public final void hideProgress() {
    activity.hideProgress();
  }

  @Override
  public final void showUpdateRequired(DialogModel model) {
    activity.showUpdateRequired(model);
  }

  @Override
  public final void showAlert(DialogModel model) {
    activity.showAlert(model);
  }

  @Override
  public final void showErrorAlert(DialogModel model) {
    activity.showErrorAlert(model);
  }

  @Override
  public final void showDefaultDialog(DialogModel model) {
    activity.showDefaultDialog(model);
  }

  @Override
  public final void showLoginRequired(DialogModel model) {
    activity.showLoginRequired(model);
  }

  @Override
  public final void showNetworkError(DialogModel model) {
    activity.showNetworkError(model);
  }

  @Override
  public final void onAuthResult(AuthAction authAction) {
    activity.onAuthResult(authAction);
  }

  @Override
  public final void showInsuredWalkThrough() {
    activity.showInsuredWalkThrough();
  }

  @Override
  public final void onPopupAction(FeatureMenu menu) {
    activity.showInsuredWalkThrough();
  }

  @Override
  public final void showAlertWithMessage(FeatureMenu menu, String message) {
    activity.showInsuredWalkThrough();
  }

  @Override
  public final void showRetry() {
    activity.showRetry();
  }

  @Override
  public final void showCommonError() {
    activity.showCommonError();
  }

  @Override
  public final void showRetryOrDismiss() {
    activity.showRetryOrDismiss();
  }

  @Override
  public final void showUserInfo(UserProfileModel model) {
    activity.showUserInfo(model);
  }

  @Override
  public final void showHomeFor(ChangeType changeType) {
    activity.showHomeFor(changeType);
  }
}
