package jp.co.lorlenix.kenkoappli.presentation.view.healthyPointExchange;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import java.net.MalformedURLException;
import java.net.URL;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.dialog.CommonDialog;
import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.ui.misc.AccountPresenter;
import jp.co.lorlenix.kenkoappli.ui.misc.AccountView;

public class HealthyPointExchangeWebViewActivity extends BaseActivity implements HealthyWebView.LoadCallback,
        HealthyPointExchangeWebView.CustomSchemeCallback, AccountView{
    /**
     * Key for the URL extra, prefixed with the class name.
     */
    private static final String EXTRA_STRETCH_URL = HealthyPointExchangeWebViewActivity.class.getName() + ".INTENT_STRETCH_URL";
    HealthyPointExchangeWebView webView;
    LinearLayout headerView;

    private String url                     = null;
    /**
     * Stays OTHER until initUrl sets it. finish reads it to pick the transition.
     */
    private ContentSource contentSource  = ContentSource.OTHER;

    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, HealthyPointExchangeWebViewActivity.class);
        intent.putExtra(EXTRA_STRETCH_URL, url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.healthy_point_exchange);
        // Fills webView and headerView through the generated binder, so it must run before any use
        // of them below.
        ButterKnife.bind(this);
        readExtras(savedInstanceState);
        webView.setCallback(this);
        webView.setCustomSchemeCallback(this);

        // Runs after both callbacks are set, so errors and scheme links from the first load reach
        // this activity.
        initUrl();
    }

    private void initUrl() {
        // The intent must carry this extra, as createIntent provides; url.matches is called on it
        // directly.
        url = getIntent().getStringExtra(EXTRA_STRETCH_URL);

        // String.matches requires the whole URL to fit the pattern. Only then is the header shown.
        if (url.matches(getString(R.string.azs_path_pettern))) {
            contentSource = ContentSource.AZURE_STORAGE;
            headerView.setVisibility(View.VISIBLE);
        } else {
            contentSource = ContentSource.MDP_SITE;
        }

        // When offline, nothing is loaded and only the communication error is shown.
        if (NetworkUtil.isConnected(this) ) {
            loadContent();
        } else {
            showNetworkErrorDialog();
        }
    }
    /**
     * MDP_SITE and OTHER load the URL as is. AZURE_STORAGE passes a container-relative path to
     * AccountPresenter, with this activity as its AccountView.
     */
    private void loadContent() {
        String container = "";
        switch (contentSource) {
            case MDP_SITE:
            case OTHER:
                webView.loadUrl(url);
                break;
            case AZURE_STORAGE:
                AccountPresenter presenter = new AccountPresenter(
                        HealthyPointExchangeWebViewActivity.this, this);
                try {
                    // URLのパスからコンテナ名部分を取り除く
                    String prefix = "/" + getString(R.string.auth_access_key_container_name) + "/";
                    // Example: with container name "c", path "/c/dir/page.html" becomes
                    // "dir/page.html". replace removes every occurrence, not just the leading one.
                    // On a malformed URL, container stays "".
                    container = new URL(url).getPath().replace(prefix, "");
                } catch (MalformedURLException e) { e.printStackTrace(); }
                presenter.requestAccount(container);
                break;
            default:
                break;
        }
    }
    public void showNetworkErrorDialog() {
        showCommunicationError();
    }
    @Override
    public void onCloseToAppTop() {
        finish();
    }
    @Override
    public void onSendMail(String title, String body, String address) {
        CommonDialog dialog = new CommonDialog(this,
                getString(R.string.healthy_point_exchange_label_title),
                getString(R.string.healthy_point_exchange_label_send_mail_confirm_message),
                getString(R.string.healthy_point_exchange_label_send_mail_confirm_negative),
                getString(R.string.healthy_point_exchange_label_send_mail_confirm_positive));

        // SendMailListener starts the mailer from onNegative and does nothing in onPositive.
        dialog.setListener(new SendMailListener(this, address, title, body));
        dialog.show(this);
    }

    @Override
    public void onLoadError() {
        showMaintenanceError();
    }


    @Override
    public void finish() {
        // The transition is applied right after super.finish. Storage content slides right; all
        // other content closes downward.
        super.finish();
        if (contentSource == ContentSource.AZURE_STORAGE) {
            applyTransition(TransitionType.PUSH_RIGHT);
        } else {
            applyTransition(TransitionType.MODAL_DOWN);
        }
    }
    
    public void onClickBack() {
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The null check covers destruction before binding has filled webView.
        if (webView != null) { webView.destroy(); }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onTitleReceived(String title) {
    }

    @Override
    public void showAccount(String accountText) {
        // A null base URL means relative links in the returned HTML have no site to resolve
        // against.
        webView.loadDataWithBaseURL(null, accountText, "text/html", "utf-8", "");
    }

    private void readExtras(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
        }
    }
    /**
     * Whatever listener is passed in, closing any dialog shown through showDialog finishes this
     * screen.
     */
    @Override
    protected void showDialog(DialogModel dialogInfo, MessageDialog.CloseListener listener) {
        super.showDialog(dialogInfo, this :: finish);
    }


    enum ContentSource {
        MDP_SITE,
        AZURE_STORAGE,
        OTHER
    }
}
