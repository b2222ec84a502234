/*
 * Shows bundled web content from the app's assets in a HealthyWebView. createIntent builds the
 * asset URL with a query string from the page parameters. onCreate then appends encoded recipe
 * parameters from RecipeNamePresenter, and saves the full URL across recreation so it is built
 * only once. It loads the URL when the network is available and shows an alert otherwise. A load
 * error switches to the maintenance error, and finish applies any transition passed in the intent.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.presenter.recipe.RecipeNamePresenter;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;

public final class ContentsWebViewActivity extends BaseActivity implements HealthyWebView.LoadCallback {

    /** A logger tag. */
    private static final String TAG5 = ContentsWebViewActivity.class.getSimpleName();
    /** Transition to scene after finish. */
    private static final String FINISH_TRANSITION_KEY = ContentsWebViewActivity.class.getName() + ".INTENT_FINISH_TRANSITION";
    /** Web view. */
    private HealthyWebView webView;
    /** Base url. */
    private String baseUrl;

    private String encodeParam(final String param) {
        String result;
        try {
            // URLEncoder encodes spaces as '+', which is then replaced with '%20'; for example 'a
            // b' becomes 'a%20b'. If UTF-8 is unsupported, the value is used unencoded.
            result = URLEncoder.encode(param, "UTF-8").replace("+", "%20");
        } catch (final UnsupportedEncodingException e) {
            result = param;
        }
        return result;
    }

    public static Intent createIntent(final Context context
            , final String pageId
            , final String contentId
            , final String recipeId
            , final String categoryId
            , final PlanType planType
            , final TransitionType finishTransitionType) {
        final List<Pair<String, String>> params = new LinkedList<>();
        params.add(new Pair<>("PageId", pageId));
        if (contentId != null) {
            params.add(new Pair<>("contentId", contentId));
        }
        if (recipeId != null) {
            params.add(new Pair<>("recipeType", recipeId));
        }
        if (categoryId != null) {
            params.add(new Pair<>("categoryType", categoryId));
        }
        if (planType != null) {
            params.add(new Pair<>("AppModeCode", planType.getCode()));
        }
        final StringBuilder paramString = new StringBuilder();
        for (final Pair<String, String> param : params) {
            // Each pair is prefixed with '&' and the first '&' is turned into '?', so PageId 'p1'
            // and contentId 'c2' give '?PageId=p1&contentId=c2'. These values are not URL-encoded,
            // and null optional arguments are omitted.
            paramString.append(String.format("&%s=%s", param.first, param.second));
        }
        final String suffix = paramString.toString().replaceFirst("^&", "?");
        final Intent intent = new Intent(context, ContentsWebViewActivity.class);
        intent.putExtra("KeyBaseUrl", "file:///android_asset/webview/mobile/index.html" + suffix);
        if (finishTransitionType != null) {
            intent.putExtra(FINISH_TRANSITION_KEY, finishTransitionType);
        }
        return intent;
    }

    @Override
    public void onLoadError() {
        showMaintenanceError();
    }

    @Override
    public void onTitleReceived(final String title) {
    }

    @Override
    public void finish() {
        // The transition is read before super.finish() and applied after it; with no extra, the
        // default transition is left in place.
        final TransitionType transitionType = (TransitionType) this.getIntent().getSerializableExtra(FINISH_TRANSITION_KEY);
        super.finish();
        if (transitionType != null) {
            this.applyTransition(transitionType);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.webView = new HealthyWebView(this);
        this.webView.setCallback(this);
        WebSettings settings = this.webView.getSettings();
        settings.setAllowUniversalAccessFromFileURLs(false);
        final ViewGroup contentView = this.findViewById(android.R.id.content);
        this.webView.setWebChromeClient(new CustomViewChromeClient(this, contentView));
        this.setContentView(this.webView);
        if (savedInstanceState != null) {
            // A restored full URL takes precedence; it was already built, so the recipe list is
            // not loaded again.
            this.baseUrl = savedInstanceState.getString("KeyFullUrl");
        }
        String url = this.baseUrl;
        if (url == null) {
            url = this.getIntent().getExtras().getString("KeyBaseUrl", null);
        }
        // With neither a restored URL nor an intent URL the activity has nothing to show, so it
        // fails fast.
        if (TextUtils.isEmpty(url) && TextUtils.isEmpty(this.baseUrl)) {
            throw new IllegalStateException("No url for content");
        }
        if (TextUtils.isEmpty(this.baseUrl)) {
            // Parameters are appended with '&' because the URL from createIntent already carries
            // the query string; buildUrl skips empty values.
            this.baseUrl = this.buildUrl(url, new RecipeNamePresenter(this, this).loadRecipeList());
        }
        Logger.debug(TAG5, "loadUrl:" + this.baseUrl);
        if (NetworkUtil.isNetworkAvailable(this)) {
            this.webView.loadUrl(this.baseUrl);
        } else {
            this.showAlertWithListener(new ContentsWebViewCloseListener(this));
        }
    }

    @Override
    protected void onDestroy() {
        if (this.webView != null) {
            // The WebView is destroyed and the reference dropped before super.onDestroy, so it
            // does not outlive the activity.
            this.webView.destroy();
            this.webView = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the fully built URL, which onCreate reads back under the same key.
        outState.putString("KeyFullUrl", this.baseUrl);
    }

    private String buildUrl(final String base, final List<Pair<String, String>> params) {
        final StringBuilder paramBuilder = new StringBuilder(base);
        for (final Pair<String, String> param : params) {
            final String name = param.first;
            final String value = param.second;
            // Pairs with a null or empty value are omitted; the rest are encoded through
            // encodeParam.
            if (!TextUtils.isEmpty(value)) {
                paramBuilder.append(String.format("&%s=%s", name, this.encodeParam(value)));
            }
        }
        return paramBuilder.toString();
    }
}
