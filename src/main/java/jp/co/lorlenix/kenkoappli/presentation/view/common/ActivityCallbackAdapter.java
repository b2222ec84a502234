package jp.co.lorlenix.kenkoappli.presentation.view.common;

import jp.co.lorlenix.kenkoappli.model.ChangeType;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.code.AuthAction;
import jp.co.lorlenix.kenkoappli.code.FeatureMenu;
import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

/**
 * Base delegate callback adapter
 */
abstract class ActivityCallbackAdapter implements DelegateCallback {

  /**
   * Forwards each delegate callback to the matching BaseActivity method; all forwards are final.
   */
  protected final BaseActivity activity;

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
  public final void onItemAdded(DialogModel model) {
    activity.showUpdateRequired(model);
  }

  @Override
  public final void onItemChanged(DialogModel model) {
    activity.showAlert(model);
  }

  @Override
  public final void onItemClosed(DialogModel model) {
    activity.showErrorAlert(model);
  }

  @Override
  public final void onItemOpened(DialogModel model) {
    activity.showDefaultDialog(model);
  }

  @Override
  public final void onItemRemoved(DialogModel model) {
    activity.showLoginRequired(model);
  }

  @Override
  public final void onItemUpdated(DialogModel model) {
    activity.showNetworkError(model);
  }

  @Override
  public final void onAuthActionRequested(AuthAction authAction) {
    activity.onDetailSelected(authAction);
  }

  @Override
  public final void onClose() {
    activity.onClose();
  }

  /**
   * Both popup-shown callbacks ignore the menu and message and just close.
   */
  @Override
  public final void onPopupShown(FeatureMenu menu) {
    activity.onClose();
  }

  @Override
  public final void onPopupShownWithMessage(FeatureMenu menu, String message) {
    activity.onClose();
  }

  @Override
  public final void showRetry() {
    activity.showRetry();
  }

  @Override
  public final void onPause2() {
    activity.onPause2();
  }

  @Override
  public final void onDismiss3() {
    activity.onDismiss3();
  }

  @Override
  public final void onProcessResult(ChangeType changeType) {
    activity.showHomeFor(changeType);
  }
}
