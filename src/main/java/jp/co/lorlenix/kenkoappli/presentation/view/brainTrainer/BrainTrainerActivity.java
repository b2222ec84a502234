/*
 * Hosts a web page inside this activity. onCreate shows a progress dialog and asks the
 * Ca187Delegate to load; the delegate answers through showResult or showError. With a network
 * connection, showResult sends a tap log and loads the model's external URL into the web view.
 * Otherwise, and on any error response, a dialog is shown that finishes the activity when closed.
 * Custom-scheme links from the page either finish the activity or send a load log.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.brainTrainer;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.code.ResultCode;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.BrainTrainerModel;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.ui.presenter.ca187.Ca187Delegate;
import jp.co.lorlenix.kenkoappli.ui.presenter.ca187.Ca187View;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.view.brainTrainer.view.BrainTrainerWebView;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;

public class BrainTrainerActivity extends BaseActivity implements HealthyWebView.LoadCallback, Ca187View, BrainTrainerWebView.CustomSchemeCallback {

    BrainTrainerWebView webView;

    private Ca187Delegate presenter;

    @Override
    protected boolean canGoBack() {
        return false;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.braintrainer_activity);
        // Must precede every use of webView below, because only the binder assigns that field.
        ButterKnife.bind(this);

        presenter = new Ca187Delegate(getApplicationContext() , this);

        // Both callbacks are registered before loading starts, so load errors and scheme links
        // from the page reach this activity.
        webView.setCallback(this);
        webView.setCustomSchemeCallback(this);
        webView.getSettings().setJavaScriptEnabled(true);

        // Dismissed in the connected branch of showResult, once the URL has been handed to the web
        // view.
        showProgressDialog();
        presenter.load();
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onTitleReceived(final String title) {

    }

    @Override
    public void onLoadError() {
        // Any page load failure reported by the web view switches to the maintenance error screen.
        showMaintenanceError();
    }

    @Override
    public void onBackRequested() {
        finish();
    }

    @Override
    public void onLogRequested() {
        deviceSyncHelper.sendLog(MenuItem.BRAINEXERCISE_LOAD);
    }

    @Override
    public void showResult(final BrainTrainerModel model) {

        //ネットワークチェック完了後処理
        if (NetworkUtil.isConnected(this)) {
            //採点アプリタップ時の送信
            deviceSyncHelper.sendLog(MenuItem.BRAINEXERCISE_TAP);

            // WebView描画
            webView.loadUrl(model.getExternalUrl());
            dismissProgressDialog();
        } else {
            showNetworkErrorDialog();
        }
    }

    @Override
    public void showError(final CACommonResponse<?> commonResponse) {

        final String title;
        final String message;

        final ResultCode resultCode = commonResponse == null ? ResultCode.SYSTEM_ERROR : ResultCode.valueOf(commonResponse.getStatus());

        title = getString(R.string.LT0001);
        message = getString(R.string.LM0001);
        // Closing this dialog finishes the activity through BrainTrainerErrorListener.
        showDialog(new DialogModel(title, message), new BrainTrainerErrorListener(this));
    }

    public void showNetworkErrorDialog() {
        // Closing this dialog also finishes the activity.
        showDialog(new DialogModel(getString(R.string.LT0011), getString(R.string.LM0011)), new BrainTrainerRetryListener(this));
    }

    @Override
    public void onBackPressed() {
        // canGoBack returns false here, so the back key does nothing; the page is left through the
        // back scheme link or an error dialog.
        if (canGoBack()) {
            super.onBackPressed();
            finish();
        }
    }
}
