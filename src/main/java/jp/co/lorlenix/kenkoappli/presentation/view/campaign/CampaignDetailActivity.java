/*
 * Shows one campaign's page in a web view under a nav bar, and takes the page address from the
 * intent that newIntent builds. onCreate binds the views, makes this activity the listener for
 * both the nav bar and the web view, and then loads the URL. The web view reports back either the
 * page title, which becomes the nav bar title, or a load error, which shows the maintenance error.
 * Every way of finishing plays a push-right transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.campaign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;

/**
 * キャンペーン詳細画面Activity
 */
public class CampaignDetailActivity
        extends BaseActivity
        implements NavBar.OnLeftClickListener, HealthyWebView.LoadCallback {

    /**
     * The key is prefixed with the class name, so it is unlikely to clash with extra keys used by
     * other activities.
     */
    private static final String EXTRA_URL = CampaignDetailActivity.class.getName() + ".URL";
    NavBar                                   navBar;
    HealthyWebView                           webView;

    public static Intent newIntent(final Context context,
                                   final String url) {
        final Intent i = new Intent(context, CampaignDetailActivity.class);
        i.putExtra(EXTRA_URL, url);
        return i;
    }

    @Override
    public void onLoadError() {
        showMaintenanceError();
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        this.applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    public void onLeftClick() {
        finish();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.campaign_activity_detail);
        // Must run after setContentView so that navBar and webView exist, and before they are used
        // on the lines below.
        ButterKnife.bind(this);
        this.navBar.setOnLeftLabelClickListener(this);
        this.webView.setCallback(this);
        this.webView.loadUrl(getUrl());
    }

    private String getUrl() {
        final String urlExtra = getIntent().getStringExtra(EXTRA_URL);

        // The extra is passed through NetworkUtil.buildUrl rather than loaded as it is; if the
        // extra is missing, buildUrl receives null.
        return NetworkUtil.buildUrl(urlExtra);
    }

    @Override
    protected void onDestroy() {

        // The web view is destroyed before super.onDestroy; the null check covers the case where
        // binding never assigned the field.
        if (this.webView != null) {
            this.webView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onTitleReceived(final String title) {
        this.navBar.setTitle(title);
    }
}
