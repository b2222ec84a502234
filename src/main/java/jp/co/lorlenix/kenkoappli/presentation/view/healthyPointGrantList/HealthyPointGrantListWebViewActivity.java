/*
 * Shows the healthy point grant list as HTML in a web view, in two presenter steps. onCreate binds
 * views, creates both presenters and registers itself with the web view. Then, if the network is
 * connected, it reloads the grant list presenter. That presenter's showText result is formatted
 * with the content_format string and passed to the account presenter, whose showAccount loads the
 * HTML into the web view. Close and mailto links from the page arrive as onClose and
 * onMailRequested, and load errors show the common error.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.healthyPointGrantList;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.customview.LegacyWebView;
import jp.co.lorlenix.kenkoappli.presentation.dialog.CommonDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.ui.misc.AccountPresenter;
import jp.co.lorlenix.kenkoappli.ui.misc.AccountView;
import jp.co.lorlenix.kenkoappli.ui.misc.TextView2;
import jp.co.lorlenix.kenkoappli.ui.misc.TextPresenter;

/**
 * ヘルシーポイント付与一覧画面
 */
public class HealthyPointGrantListWebViewActivity extends BaseActivity
        implements LegacyWebView.LegacyLoadCallback, HealthyPointGrantListWebView.CustomSchemeCallback,
        AccountView, TextView2 {

    /** インテントのorganizationCode */
    private static final String INTENT_ORGANIZATION_CODE = HealthyPointGrantListWebViewActivity.class.getName()
            + ".INTENT_ORGANIZATION_CODE";

    /**
     * Assigned by the view binder during ButterKnife.bind and set back to null on unbind, which is
     * why it is package-private.
     */
    HealthyPointGrantListWebView webView;

    /** WebViewに表示するコンテンツを扱うプレゼンター */
    private AccountPresenter contentPresenter;

    /** ポイント付与一覧を読み込むプレゼンター */
    private TextPresenter grantListPresenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, HealthyPointGrantListWebViewActivity.class);
    }

    @Override
    public void finish() {
        // Every close path, including onClose and onClickBack, passes through here and gets the
        // PUSH_RIGHT transition.
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    /**
     * Called by the debounced listener that the binder attaches to the img_back view.
     */
    public void onClickBack() {
        finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_layout_healthy_point_grant_list);
        // Binding must come before the webView calls below, which would otherwise act on a null
        // field.
        ButterKnife.bind(this);

        // プレゼンターの初期化
        contentPresenter = new AccountPresenter(this, this);
        // Both presenters take this activity as their view, and both must exist before
        // loadGrantList calls reload on grantListPresenter.
        grantListPresenter = new TextPresenter(this, this);

        readArguments(savedInstanceState);
        webView.setCallback(this);
        webView.setCustomSchemeCallback(this);
        loadGrantList();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * カスタムスキームからの遷移(アプリトップへ)
     */
    @Override
    public void onClose() {
        finish();
    }

    /**
     * カスタムスキームからの遷移(メーラー呼出)
     */
    @Override
    public void onMailRequested(final String subject, final String body, final String address) {
        // The arguments are the title, the message, then the negative and positive button labels.
        // The mail is composed only from MailConfirmListener's onNegative.
        CommonDialog dialog = new CommonDialog(this,
                getString(R.string.healthy_point_exchange_label_title),
                getString(R.string.healthy_point_exchange_label_send_mail_confirm_message),
                getString(R.string.healthy_point_exchange_label_send_mail_confirm_negative),
                getString(R.string.healthy_point_exchange_label_send_mail_confirm_positive));
        dialog.setListener(new MailConfirmListener(this, address, subject, body));
        dialog.show(this);
    }

    @Override
    public void onTitleReceived(String title) {
        // no operation
    }

    /**
     * WebViewで読み込むコンテンツが取得された時の処理
     */
    @Override
    public void showText(String htmlData) {
        // The organization code names the page's blob through the content_format file-name
        // pattern, and the account presenter downloads that blob.
        String content = String.format(getString(R.string.content_format), htmlData);
        contentPresenter.requestAccount(content);
    }

    @Override
    public void onLoadError() {
        showCommonError();
    }

    /**
     * WebViewのコンテンツ表示
     */
    @Override
    public void showAccount(String content) {
        // No base URL and an empty history URL are given, and the string is loaded as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", "");
    }

    private void loadGrantList() {
        // When offline, no request is made and the web view stays empty behind the communication
        // error.
        if (NetworkUtil.isConnected(this)) {
            // ポイント付与一覧を読み込む
            grantListPresenter.reload();
        } else {
            // 通信できない場合
            showNetworkErrorDialog();
        }
    }

    private void readArguments(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            getIntent().getExtras();
        }
    }

    public void showNetworkErrorDialog() {
        showCommunicationError();
    }
}
