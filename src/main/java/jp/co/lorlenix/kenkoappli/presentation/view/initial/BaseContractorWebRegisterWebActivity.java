/*
 * Base screen that loads a contractor registration page in a ContractorWebRegisterWebView.
 * onCreate binds the views, makes this activity the nav bar's left-click listener and creates a
 * LoginPresenter that uses this activity as its view. Subclasses build a URL with buildRegisterUrl
 * or buildUrlWithQuery and pass it to openWebView. The nav bar's left label and the page's close
 * scheme both end in the subclass's closeScreen. The web view's callbacks dismiss the progress
 * dialog when a title arrives, or show the maintenance error.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.os.Bundle;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.SsoInfoModel;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.contract.LoginPresenter;
import jp.co.lorlenix.kenkoappli.contract.LoginView;

public abstract class BaseContractorWebRegisterWebActivity extends BaseActivity implements HealthyWebView.LoadCallback,
        ContractorWebRegisterWebView.CustomSchemeCallback, NavBar.OnLeftClickListener, LoginView {


    // Widget

    NavBar navBar;
    ContractorWebRegisterWebView webView;


    // Screen State

    protected LoginPresenter presenter;


    // Life Cycle


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.initial_layout_contractor_web_register);
        ButterKnife.bind(this);
        navBar.setOnLeftLabelClickListener(this);

        // Created after the views are bound, so a subclass's onCreate can use presenter once
        // super.onCreate returns.
        presenter = new LoginPresenter(this, this);
    }


    // Hooks

    @Override
    public void onLoadError() {

        showMaintenanceError();
    }

    @Override
    public void onTitleReceived(String title) {

        dismissProgressDialog();
    }

    @Override
    public void onLeftClick() {

        closeScreen();
    }

    @Override
    public void onCloseScheme() {

        closeScreen();
    }

    /**
     * ナビバー左ラベル押下時、または閉じるスキーム受信時に呼ばれます。
     */
    protected abstract void closeScreen();


    /**
     * Empty LoginView implementations; a subclass overrides only the result it handles.
     */
    @Override
    public void onLoginResult(SsoInfoModel ssoInfo) {}

    @Override
    public void showLoginError(String message) {}


    // General
    private void appendParam(StringBuilder url, boolean isFirst, String key, String value) {

        // The first parameter opens the query with '?' and every later one uses '&'. A null value
        // leaves just "key=" with nothing after it. Values are appended exactly as given, with no
        // URL encoding.
        url.append(isFirst ? '?' : '&');
        url.append(key);
        url.append('=');

        if (value != null) {
            url.append(value);
        }
    }

    protected void openWebView(String url) {

        // Both callbacks are registered before loadUrl so this load's title, error and
        // close-scheme events reach this activity.
        webView.setCallback(this);
        webView.setCustomSchemeCallback(this);
        webView.loadUrl(url);
    }

    protected String buildRegisterUrl(SsoInfoModel ssoInfo) {

        // ssoInfo must be non-null. A base URL X gives
        // X?gid=B1020&mid=JVAMSL41&ctc=<ctc>&kn=<kn>&gd=<gd>&dob=<dob>&fi=<fi>&dic=<dic>&tk=<tk>&tmp=<tmp>.
        // '?' is always added, so X should carry no query of its own.
        final String INITIAL_URL = ssoInfo.getUrl();

        StringBuilder webUrl = new StringBuilder(INITIAL_URL);

        appendParam(webUrl, true, "gid", "B1020");
        appendParam(webUrl, false, "mid", "JVAMSL41");
        appendParam(webUrl, false, "ctc", ssoInfo.getCtc());
        appendParam(webUrl, false, "kn", ssoInfo.getKn());
        appendParam(webUrl, false, "gd", ssoInfo.getGd());
        appendParam(webUrl, false, "dob", ssoInfo.getDob());
        appendParam(webUrl, false, "fi", ssoInfo.getFi());
        appendParam(webUrl, false, "dic", ssoInfo.getDic());
        appendParam(webUrl, false, "tk", ssoInfo.getTk());
        appendParam(webUrl, false, "tmp", ssoInfo.getTmp());

        return webUrl.toString();
    }


    protected String buildUrlWithQuery(String url, String query) {

        StringBuilder webUrl = new StringBuilder(url);

        appendParam(webUrl, true, "gid", "B1020");
        appendParam(webUrl, false, "mid", "JVAMSL45");

        // query is appended unchanged after '&', so it must already be in key=value form. For
        // example, url X with query a=1 gives X?gid=B1020&mid=JVAMSL45&a=1, and a null query
        // leaves only the two fixed parameters.
        if (query != null) {
            webUrl.append('&');
            webUrl.append(query);
        }

        return webUrl.toString();
    }

}
