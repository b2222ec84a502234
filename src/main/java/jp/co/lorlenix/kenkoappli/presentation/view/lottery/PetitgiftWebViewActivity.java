/*
 * Shows an external gift page in a PetitgiftWebView, given the plan type and a URL as extras.
 * onCreate reads both values from saved state, or else from the intent. It registers this activity
 * for load callbacks and custom-scheme callbacks, and loads the URL only when the network is
 * connected. The web view calls back here to close to the app top, go back, confirm and send a
 * mail, or report a load error.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.dialog.CommonDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.view.PetitgiftWebView;

/**
 * プチギフト WebView Activity
 */
public final class PetitgiftWebViewActivity
    extends BaseActivity
    implements HealthyWebView.LoadCallback,
               PetitgiftWebView.PetitgiftWebViewCallback {

  private PlanType appMode;
  private String externalUrl;

  PetitgiftWebView mPetitgiftWebView;

  /**
   * The literal keys "AppMode" and "ExternalUrl" must match the ones read in onCreate and written
   * in onSaveInstanceState.
   */
  public static Intent createIntent(Context context, PlanType planType, String externalUrl) {
    Intent intent = new Intent(context, PetitgiftWebViewActivity.class);
    intent.putExtra("AppMode", planType);
    intent.putExtra("ExternalUrl", externalUrl);
    return intent;
  }

  @Override
  public void onCloseToAppTop() {
    navigateToLastHome();
  }

  @Override
  public void onCloseToBack() {
    finish();
  }

  @Override
  public void sendMail(String subject, String body, String address) {
    CommonDialog dialog = new CommonDialog(
        this, getString(R.string.lottery_gift_send_mail_confirm_title),
        getString(R.string.lottery_gift_send_mail_confirm_message),
        getString(R.string.lottery_gift_send_mail_confirm_negative),
        getString(R.string.lottery_gift_send_mail_confirm_positive));
    // The mail callback takes the address first, then the subject and body, unlike this method's
    // own parameter order.
    dialog.setListener(new PetitgiftMailCallback(this, address, subject, body));
    dialog.show(this);
  }

  @Override
  public void onTitleReceived(String title) {
    // NOP
  }

  @Override
  public void onLoadError() {
    // Webページ読み込みエラー
    showMaintenanceError();
  }

  /**
   * Every finish plays the modal-down transition, including onCloseToBack and the offline alert.
   */
  @Override
  public void finish() {
    super.finish();
    applyTransition(TransitionType.MODAL_DOWN);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.lottery_activity_petit_gift);
    ButterKnife.bind(this);

    // Saved state wins over the intent extras. With neither, externalUrl stays null and is still
    // passed to loadUrl when online.
    if (savedInstanceState == null) {
      savedInstanceState = getIntent().getExtras();
    }
    if (savedInstanceState != null) {
      appMode = (PlanType) savedInstanceState.getSerializable("AppMode");
      externalUrl = savedInstanceState.getString("ExternalUrl");
    }

    mPetitgiftWebView.setCallback(this);
    mPetitgiftWebView.setCustomSchemeCallback(this);

    // When offline nothing is loaded, and finish is handed to the alert as its listener.
    if (NetworkUtil.isNetworkConnected(this)) {
      // オンライン時：Webページを表示
      mPetitgiftWebView.loadUrl(externalUrl);
    } else {
      // オフライン時
      showAlertWithListener(this::finish);
    }
  }

  @Override
  protected void onDestroy() {
    // The web view is destroyed before super.onDestroy. The null check skips this when the field
    // was never set.
    if (mPetitgiftWebView != null) {
      mPetitgiftWebView.destroy();
    }
    super.onDestroy();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putSerializable("AppMode", appMode);
    outState.putString("ExternalUrl", externalUrl);
  }

}
