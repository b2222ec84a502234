/*
 * Shows the bundled open-source licence page from the app's assets in a HealthyWebView. A progress
 * dialog is shown before loading. It is closed when the web view reports a page title through the
 * LoadCallback, while a load error shows the maintenance error instead.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.os.Bundle;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;

public final class OssLicenceActivity extends BaseActivity implements HealthyWebView.LoadCallback {
    NavBar navBar;

    HealthyWebView healthyWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity_oss_licence);
        ButterKnife.bind(this);

        navBar.setOnLeftLabelClickListener(new OssLicenceNavBarListener(this));

        showProgressDialog();
        // The callback is registered before loadUrl so that the first title or error event reaches
        // this activity.
        healthyWebView.setCallback(this);
        healthyWebView.loadUrl("file:///android_asset/license.html");
    }

    @Override
    public void onTitleReceived(String title) {
        dismissProgressDialog();
    }

    @Override
    public void onLoadError() {
        showMaintenanceError();
    }
}
