/*
 * Shows a web page in the app under a navigation bar. Callers build the launch intent with
 * createIntent, which takes a URL and a title. onCreate binds the views, restores both values,
 * sets the title and starts loading. The web view then reports its page title and any load failure
 * through callbacks. Both the left nav button and finish close the screen with a right-push
 * transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;

public final class QAndAActivity extends BaseActivity implements NavBar.OnLeftClickListener, HealthyWebView.LoadCallback {
    /**
     * The class name prefix keeps these keys apart from other extras' keys; the same keys also
     * serve for saved instance state.
     */
    private static final String EXTRA_URL = QAndAActivity.class.getName() + ".INTENT_URL";
    private static final String EXTRA_TITLE = QAndAActivity.class.getName() + ".INTENT_TITLE";

    NavBar navBar;
    HealthyWebView healthyWebView;

    private String url;
    private String title;

    public static Intent createIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, QAndAActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity_qa);
        ButterKnife.bind(this);
        // This must run after binding and before the nav bar and web view are set up, because both
        // use the restored url and title.
        restoreArguments(savedInstanceState);
        navBar.setOnLeftLabelClickListener(this);
        navBar.setTitle(title);
        healthyWebView.loadUrl(url);
        healthyWebView.setCallback(this);
    }

    @Override
    protected void onDestroy() {
        if (healthyWebView != null) {
            healthyWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(EXTRA_URL, url);
        outState.putSerializable(EXTRA_TITLE, title);
    }

    @Override
    public void onTitleReceived(String title) {
        // The page's own title is used only when the caller supplied none. If createIntent got
        // null or "", the loaded page names the screen; otherwise the given title stays.
        if(TextUtils.isEmpty(this.title)){
            navBar.setTitle(title);
        }
    }

    @Override
    public void onLoadError() {
       showMaintenanceError();
    }

    @Override
    public void onLeftClick() {
        finish();
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    private void restoreArguments(Bundle savedInstanceState) {
        // Saved state takes precedence over the launch intent, so a recreated activity reuses what
        // onSaveInstanceState stored. If neither bundle exists, url and title stay null.
        Bundle bundle = savedInstanceState != null
                ? savedInstanceState
                : getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString(EXTRA_URL);
            title = bundle.getString(EXTRA_TITLE);
        }
    }

    @Override
    public void finish() {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }
}
