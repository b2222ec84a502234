/*
 * Shows reborn-magic web content in a HealthyWebView that is held in a static field and reused by
 * every instance of this screen. onCreate binds the views, adds the shared web view to the
 * container, reads the URL from saved state or the launching Intent, and loads it only when the
 * network is available. onDestroy takes the web view out of the container and blanks it but keeps
 * the object. The URL survives recreation through onSaveInstanceState under the same key that
 * newIntent writes.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.ScreenTracker;

/**
 * リボーンマジックのコンテンツをWebViewで表示する画面
 */
public final class RebornMagicViewActivity extends BaseActivity
        implements NavBar.OnLeftClickListener, HealthyWebView.LoadCallback {
    /**
     * The key "KeyContentUrl" must match the one read in onCreate and written in
     * onSaveInstanceState.
     */
    static Intent newIntent(final Context context, final String contentUrl) {
        final Intent intent = new Intent(context, RebornMagicViewActivity.class);
        intent.putExtra("KeyContentUrl", contentUrl);
        return intent;
    }

    /**
     * Created once with the application context rather than an activity, then reused. Each
     * instance re-adds it to its own container and sets itself as the callback.
     */
    private static HealthyWebView webView;
    NavBar mNavBar;
    ViewGroup mWebViewContainer;
    private String contentUrl;

    /**
     * Titles from the page are applied only while contentUrl is non-empty.
     */
    @Override
    public void onTitleReceived(final String title) {
        if (!TextUtils.isEmpty(contentUrl)) {
            mNavBar.setTitle(title);
        }
    }

    @Override
    public void onLoadError() {
        showMaintenanceError();
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    /**
     * Every exit, including the nav bar's left button, slides out with PUSH_RIGHT after the
     * activity is finished.
     */
    @Override
    public void finish() {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    public void onLeftClick() {
        finish();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apptop_activity_reborn_magic_web_view);
        ButterKnife.bind(this);
        mNavBar.setType(1);
        mNavBar.setOnLeftLabelClickListener(this);

        if (webView == null) {
            final Context context = getApplicationContext();
            webView = new HealthyWebView(context);
        }
        webView.setCallback(this);
        mWebViewContainer.addView(webView);

        // Saved state takes priority over the Intent. The screen is tracked only on first
        // creation, not when it is recreated.
        Bundle args = savedInstanceState;
        if (args == null) {
            args = getIntent().getExtras();
            ScreenTracker.track(MenuItem.REBORN_MAGIC);
        }

        if (args != null) {
            contentUrl = args.getString("KeyContentUrl", null);
        }

        if (contentUrl == null) {
            contentUrl = "";
            finish();
            webView.loadUrl(contentUrl);
        } else {
            // When offline, an alert is shown whose listener finishes the screen, and no load is
            // attempted.
            if (!NetworkUtil.isNetworkAvailable(this)) {
                showAlertWithListener(this::finish);
            } else {
                webView.loadUrl(contentUrl);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Takes the shared web view out of this container, because the next instance adds it to a
        // new parent and Android rejects adding a view that already has one.
        mWebViewContainer.removeAllViews();
        if (webView != null) {
            // Setting the callback to null stops title and error events from reaching this
            // destroyed activity.
            webView.setCallback(null);
            webView.loadUrl("about:blank");
            webView.stopLoading();
            webView.clearCache(true);
            webView.clearFormData();
            webView.clearHistory();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("KeyContentUrl", contentUrl);
    }
}
