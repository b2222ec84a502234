package jp.co.lorlenix.kenkoappli.presentation.view.notebook.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;

public class NotebookWebView extends WebView {

    /**
     * Tag passed to Logger when a favicon response cannot be built.
     */
    private static final String TAG = NotebookWebView.class.getName();

    /**
     * Receiver of page requests; it starts as a NoOpBridge, so requests that arrive before
     * setBridgeInterface are dropped silently.
     */
    private NotebookBridge bridge;

    public NotebookWebView(Context context) {
        super(context);
        setUpWebView();
    }

    public NotebookWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpWebView();
    }

    public NotebookWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpWebView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NotebookWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setUpWebView();
    }


    /**
     * These four private helpers are the only paths from the view client to the bridge; each
     * forwards the value parsed from the URL unchanged.
     */
    private void requestQrCode(String actionName) {
        bridge.onQrCodeRequested(actionName);
    }

    private void requestCamera(String requestType) {
        bridge.onCameraRequested(requestType);
    }

    private void requestImport() {
        bridge.onImportRequested();
    }

    private void requestExport(String token) {
        bridge.onExportRequested(token);
    }

    /**
     * Each onExecute...Completed method builds a javascript: URL that calls a page function with
     * its arguments in order; strings go through quote and numbers are written as they are.
     * Example: requestType 1, status "ok", actionId 5, btnId 2, state null, errMsg null gives
     * javascript:setQRCodeData(1, 'ok', 5, 2, null, null); because a null Integer and a null quote
     * result both concatenate as the text null.
     */
    public void onExecuteQrCodeCompleted(int requestType, String status, int actionId, int btnId, Integer state, String errMsg) {
        loadUrl("javascript:setQRCodeData("
                + requestType + ", "
                + quote(status) + ", "
                + actionId + ", "
                + btnId + ", "
                + state + ", "
                + quote(errMsg) + ");");
    }

    public void onExecuteCameraCompleted(int requestType, String status, String photo) {
        loadUrl("javascript:setImageData("
                + requestType + ", "
                + quote(status) + ", "
                + quote(photo) + ");");
    }

    /**
     * Export and import results share one argument shape: the request type, the quoted status and
     * the quoted error message.
     */
    public void onExecuteExportCompleted(int requestType, String status, String errMsg) {
        loadUrl("javascript:responseExport("
                + requestType + ", "
                + quote(status) + ", "
                + quote(errMsg) + ");");
    }

    public void onExecuteImportCompleted(int requestType, String status, String errMsg) {
        loadUrl("javascript:responseImport("
                + requestType + ", "
                + quote(status) + ", "
                + quote(errMsg) + ");");
    }

    /**
     * Runs from every constructor.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setUpWebView() {
        // The layout editor preview skips all setup, which leaves the default clients and settings
        // and a null bridge.
        if (isInEditMode()) {
            return;
        }
        // change default setting.
        setWebChromeClient(new NotebookWebChromeClient());
        setWebViewClient(new NotebookWebViewClient());
        final WebSettings settings = getSettings();
        // JavaScript is needed both for the page's own script and for the javascript: calls made
        // by the onExecute...Completed methods.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAppCacheEnabled(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setLoadsImagesAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setGeolocationEnabled(true);
        // Appends " dl.kenkoappli" to the platform's agent string, so every request the page makes
        // carries that marker.
        settings.setUserAgentString(settings.getUserAgentString() + " dl.kenkoappli");

        // No-op bridge until a real one is set.
        setBridgeInterface(new NoOpBridge());
    }

    /**
     * Replaces the current bridge; page requests made after this call go to the new one.
     */
    public void setBridgeInterface(NotebookBridge bridge) {
        this.bridge = bridge;
    }

    /**
     * Returns the value wrapped in single quotes, or null when value is null. Backslashes are
     * doubled first, so the backslashes added later for quotes and line breaks are not escaped a
     * second time. Example: a'b becomes 'a\'b'.
     */
    private String quote(String value) {
        // Escape characters that would end the JavaScript string literal early.
        return value != null ? "'" + value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r") + "'" : null;
    }

    /**
     * Loading stops and both clients are detached before the cache, form data and history are
     * cleared, so no navigation or chrome callback reaches this view's handlers during teardown;
     * super.destroy runs last because the WebView cannot be used after it.
     */
    @Override
    public void destroy() {
        stopLoading();
        setWebViewClient(null);
        setWebChromeClient(null);

        clearCache(true);
        clearFormData();
        clearHistory();
        super.destroy();
    }

    /**
     * Grants page geolocation requests only when the app holds the fine location permission.
     */
    private class NotebookWebChromeClient extends WebChromeClient {
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // 0 is the value of PackageManager.PERMISSION_GRANTED; on any other result the
            // callback is never invoked and the bridge is told instead.
            if (android.support.v4.content.ContextCompat.checkSelfPermission(getContext(), "android.permission.ACCESS_FINE_LOCATION")
                    != 0) {
                bridge.onLocationPermissionDenied();
            } else {
                // Allows this origin, and the third argument false asks the platform not to
                // remember the grant.
                callback.invoke(origin, true, false);
            }
        }
    }

    private class NotebookWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, final String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        /**
         * Returns true for every URL under the app prefix, including ones that match none of the
         * four actions, so those never load in the view; any other URL gets the default handling.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            final String CAMERA = "dl.kenkoappli://jp.co.nicho/camera";
            final String QR_CODE = "dl.kenkoappli://jp.co.nicho/qrcode";
            final String IMPORT = "dl.kenkoappli://jp.co.nicho/import";
            final String EXPORT = "dl.kenkoappli://jp.co.nicho/export";
            String requestType, token;

            if (!url.startsWith("dl.kenkoappli://jp.co.nicho/")) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            if (url.startsWith(CAMERA)) {
                // For camera and QR code the text after request_type= is forwarded; when the key
                // is missing an empty string is sent.
                requestType = extractRequestType(url);
                requestCamera(requestType);
            } else if (url.startsWith(QR_CODE)) {
                requestType = extractRequestType(url);
                requestQrCode(requestType);
            } else if (url.startsWith(IMPORT)) {
                // Import takes no parameters from the URL.
                requestImport();
            } else if (url.startsWith(EXPORT)) {
                token = extractToken(url);
                requestExport(token);
            }
            return true;
        }

        /**
         * The match ignores case and looks for /favicon.ico anywhere in the URL, query string
         * included.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Answer favicon requests with an empty PNG response.
            if (url.toLowerCase().contains("/favicon.ico")) {
                try {
                    return new WebResourceResponse("image/png", null, null);
                } catch (Exception e) {
                    Logger.log(TAG, NotebookWebView.class.getSimpleName() + " failed...", e);
                }
            }
            // Returning null lets the WebView load the request normally.
            return null;
        }

        /**
         * Applies only on API 23 (M) and above, and only to favicon requests from sub-frames; the
         * path check is case-sensitive and ignores the query string. Any other request returns
         * null and loads normally.
         */
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Serve favicon requests of sub-frames from the bundled icon.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    !request.isForMainFrame() && request.getUrl().getPath().endsWith("/favicon.ico")) {
                try {
                    return new WebResourceResponse("image/png", null, view.getContext().getResources().openRawResource(R.raw.android_icon));
                } catch (Exception e) {
                    Logger.log(TAG, NotebookWebView.class.getSimpleName() + " failed...", e);
                }
            }
            return null;
        }

        private String extractRequestType(String url) {
            // Takes everything after the first "request_type=", including any later &params. For
            // "...?request_type=2&x=1" the result is "2&x=1". 13 is the key's length.
            int index = url.indexOf("request_type=");
            if (index != -1) {
                return url.substring(index + 13);
            } else {
                return "";
            }
        }

        /**
         * Follows the same rule as extractRequestType, using the six-character key token=:
         * "...?token=abc" gives "abc", and a missing key gives "".
         */
        private String extractToken(String url) {
            int index = url.indexOf("token=");
            if (index != -1) {
                return url.substring(index + 6);
            } else {
                return "";
            }
        }

    }

    /**
     * Implemented by whatever hosts the view. onLocationPermissionDenied is called from the chrome
     * client, and the other four are called from URL interception.
     */
    public interface NotebookBridge {
        void onQrCodeRequested(String actionName);

        void onCameraRequested(String requestType);

        void onImportRequested();

        void onExportRequested(String token);

        void onLocationPermissionDenied();
    }

    /**
     * Default bridge whose methods do nothing; setUpWebView installs it.
     */
    private static class NoOpBridge implements NotebookBridge {
        @Override
        public void onQrCodeRequested(String requestType) {
        }

        @Override
        public void onCameraRequested(String requestType) {
        }

        @Override
        public void onImportRequested() {
        }

        @Override
        public void onExportRequested(String token) {
        }

        @Override
        public void onLocationPermissionDenied() {
        }
    }
}
