/*
 * Activity that loads one URL into its HealthyWebView and closes when the back view is tapped.
 * createIntent stores the URL under UrlText. onCreate reads it from saved state first and then
 * from the intent extras. onSaveInstanceState writes it back, so a recreated activity reloads the
 * same page.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;

/**
 * Activity that shows the page at a given URL in a {@link HealthyWebView}.
 */

public final class GenericPopupWebView extends BaseActivity implements HealthyWebView.LoadCallback {

  HealthyWebView mHealthyWebView;
  private String urlText;

  static Intent createIntent(Activity activity, String urlText) {
    Intent intent = new Intent(activity, GenericPopupWebView.class);
    intent.putExtra("UrlText", urlText);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.common_activity_generic_popup_web_view);
    ButterKnife.bind(this);

    // Saved state is read before the intent because it holds the value written by
    // onSaveInstanceState. If neither bundle exists, urlText stays null and null is passed to
    // loadUrl.
    Bundle args = savedInstanceState;
    if (args == null) {
      args = getIntent().getExtras();
    }

    if (args != null) {
      urlText = args.getString("UrlText");
    }
    mHealthyWebView.loadUrl(urlText);
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("UrlText", urlText);
  }

  /**
   * Load errors and received titles are ignored, so this screen shows neither an error state nor a
   * page title.
   */
  @Override
  public void onLoadError() {
    // NO-OP
  }

  @Override
  public void onTitleReceived(String title) {
    // NO-OP
  }

  void onClosePressed() {
    finish();
  }
}
