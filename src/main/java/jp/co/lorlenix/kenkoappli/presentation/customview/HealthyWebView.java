package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.presentation.dialog.SyncProgressDialog;

public class HealthyWebView extends WebView {

    private static final String TAG = HealthyWebView.class.getName();
    private LoadCallback callback;
    private SyncProgressDialog dialog;
    private ScrollCallback scrollCallback;
    /**
     * Set once onLoadError has fired for the current load; each load method clears it before
     * loading.
     */
    private boolean errorReported;

    public HealthyWebView(Context context) {
        super(context);
        setup();
    }

    public HealthyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HealthyWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup();
    }

    public HealthyWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }

    /**
     * Unwraps the ContextWrapper chain until an Activity appears; returns null when none does, for
     * example for an application context.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void destroy() {
        // Stops the page and detaches both clients before clearing, so WebClient gets no further
        // page events; super.destroy runs last because the WebView is unusable after it.
        stopLoading();
        setWebViewClient(null);
        setWebChromeClient(null);
        clearCache(true);
        clearFormData();
        clearHistory();
        dialog = null;
        super.destroy();
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        // Clearing the flag lets a failure of this new content be reported even if the previous
        // load already reported one.
        this.errorReported = false;
        super.loadData(data, mimeType, encoding);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String failUrl) {
        this.errorReported = false;
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, failUrl);
    }

    @Override
    public final void loadUrl(String url) {
        if (isAllowedUrl(url)) {
            this.errorReported = false;
            super.loadUrl(url);
        } else {
            notifyError();
        }
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (isAllowedUrl(url)) {
            this.errorReported = false;
            super.loadUrl(url, additionalHttpHeaders);
        } else {
            notifyError();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Reports the offsets, then tests whether the viewport's bottom has reached the content
        // end: range 2000, extent 800 and t 1200 give 2000 <= 2000, so onBottomReached fires, and
        // again on each further scroll event that stays at the bottom.
        if (this.scrollCallback != null) {
            this.scrollCallback.onScrolled(l,
                    t);

            // 最下部までスクロールした場合
            if(computeVerticalScrollRange()
                    <=
                    (t + computeVerticalScrollExtent())) {
                this.scrollCallback.onBottomReached();
            }
        }
    }

    /**
     * コールバックの設定.
     *
     * @param callback コールバック
     */
    public void setCallback(LoadCallback callback) {
        this.callback = callback;
    }

    /**
     * コールバックの設定.
     *
     * @param scrollCallback スクロールコールバック
     */
    public void setOnScrollCallback(ScrollCallback scrollCallback) {
        this.scrollCallback = scrollCallback;
    }

    /**
     * 許可されたURL(ホームページ・ローカル・CloseUrl)かどうか.
     * @param url 対象URL
     * @return true:許可,false:不許可
     */
    private boolean isAllowedUrl(String url) {
        return !TextUtils.isEmpty(url)
                && ((url.startsWith("http://")
                    || url.startsWith("https://")
                    || url.startsWith("file://"))
                    || isCloseUrl(url));
    }

    /**
     * Being protected, an override changes which URLs isAllowedUrl admits; handleCloseUrl checks
     * the prefix itself and does not call this.
     */
    protected boolean isCloseUrl(String url) {
        return (url != null && url.startsWith("close://"));
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setup() {
        // isInEditMode is true in the layout editor preview, where clients, settings and the
        // dialog are skipped.
        if (isInEditMode()) {
            return;
        }
        setWebChromeClient(new WebChromeClient());
        setWebViewClient(new WebClient());
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true); // ローカルストレージを有効にする
        settings.setAllowFileAccess(false);
        settings.setAppCacheEnabled(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setLoadsImagesAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        // No Activity means no dialog, which is why every later use of dialog checks for null.
        Activity activity = getActivity();
        if(activity != null) {
            dialog = new SyncProgressDialog(activity);
        }
    }

    private void notifyError() {
        // Several error callbacks for one page give one onLoadError; with no callback set nothing
        // is recorded, so a callback set later still gets the next error.
        if (this.callback != null && !this.errorReported) {
            this.errorReported = true;
            this.callback.onLoadError();
        }
    }

    protected boolean handleCloseUrl(String url) {
        // Returning true tells shouldOverrideUrlLoading the close navigation was consumed; the
        // Activity is finished only if one is found.
        if (url.startsWith("close://")) {

            Activity activity = getActivity();
            if(activity != null) {
                activity.finish();
            }
            return true;
        }
        return false;
    }

    private class WebClient extends WebViewClient {

        private void finishWithError(){
            // Shared by both onReceivedError overloads: hides a still-showing dialog, then reports
            // through notifyError.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismissDialog();
            }
            notifyError();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Dismisses the dialog opened in shouldOverrideUrlLoading and passes view.getTitle()
            // to the callback.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismissDialog();
            }
            if (callback != null) {
                callback.onTitleReceived(view.getTitle());
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // The failing URL is logged, or "unknown" when the request has none; below API 23
            // every call reports an error.
            if(Build.VERSION.SDK_INT >= 23){
                // The request overload of onReceivedError fires for subresources too, so only
                // main frame failures report a load error.
                String url = (request.getUrl() != null)?request.getUrl().toString():"unknown";
                Logger.logError(TAG, "onReceivedError : " + url);
                if (!request.isForMainFrame()) {
                    return;
                }
            }
            finishWithError();
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Logger.logError(TAG, "onReceivedError : " + failingUrl);
            finishWithError();
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // ショートカットアイコン回避
            if (url.toLowerCase().contains("/favicon.ico")) {
                try {

                    return new WebResourceResponse("image/png", null, null);

                } catch (Exception e) {
                    Logger.logException(TAG,
                            "HealthyWebView failed...", e);
                }
            }
            return null;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Android6用のショートカットアイコン回避
            if(Build.VERSION.SDK_INT >= 23){
                // Only subframe favicon requests get the bundled raw icon as a PNG stream; all
                // others, main-frame ones included, return null and load normally.
                if (!request.isForMainFrame() && request.getUrl().getPath().endsWith("/favicon.ico")) {
                    try {
                        return new WebResourceResponse("image/png", null,
                                view.getContext().getResources().openRawResource(R.raw.android_icon));
                    } catch (Exception e) {
                            Logger.logException(TAG,
                                    "HealthyWebView failed...", e);
                    }
                }
            }
            return null;
        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (handleCloseUrl(url)) {
                return true;
            }
            if (dialog != null) {
                dialog.showDialog(getActivity());
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    public interface LoadCallback {

        void onLoadError();

        void onTitleReceived(String title);
    }

    public interface ScrollCallback {

        void onBottomReached();

        void onScrolled(int l, int t);
    }
}
