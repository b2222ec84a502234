/*
 * Shows a stretch video page in a custom web view and reacts to custom-scheme links from the page.
 * createIntent packs the page URL and a video ID into the intent; onCreate binds the views,
 * registers this activity as the nav bar, load and custom-scheme listener, and then loads the URL,
 * but only when a network connection exists, otherwise showing a communication error. When the
 * page reports a video load, the stored video ID is sent with a tracking event. A close link
 * finishes the activity with a modal-down transition, while the nav bar's left label calls
 * openOrganizationTop instead.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.stretchMovie;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.ScreenTracker;

/**
 *<en>
 * Description: ストレッチ動画
 *</en>
 *<ja>
 * Description: ストレッチ動画
 *</ja>
 */

public class StretchMovieWebViewActivity extends BaseActivity implements HealthyWebView.LoadCallback, NavBar.OnLeftClickListener, StretchMovieWebView.CustomSchemeCallback {

    /**ロギングタグ */
    private static final String TAG24 = StretchMovieWebView.class.getName();

    /**intentパラメータで利用する画面URLのキー */
    private static final String EXTRA_STRETCH_URL = StretchMovieWebViewActivity.class.getName() + ".INTENT_STRETCH_URL";
    /**intentパラメータで利用する動画IDのキー */
    private static final String EXTRA_STRETCH_VIDEO_ID = StretchMovieWebViewActivity.class.getName() + ".INTENT_STRETCH_VIDEO_ID";

    /**
     * Filled by the view binder during ButterKnife.bind in onCreate, so they are null before that
     * call.
     */
    NavBar         navBar;
    StretchMovieWebView webView;

    /**
     * Stays 0 when the intent carries no video ID, because 0 is the default passed to getIntExtra.
     */
    private int	  videoId;
    private String    stretchUrl  = null;

    /**
     * Intent作成
     *
     * @param context   context
     * @param stretchUrl  画面URL
     * @param videoId  動画ID
     * @return intent intent
     */
    public static Intent createIntent(final Context context, final String stretchUrl, final int videoId) {
        // Both extra keys are prefixed with the class name; callers should build the intent here
        // so loadUrlFromIntent reads the same keys back.
        Intent intent = new Intent(context, StretchMovieWebViewActivity.class);
        intent.putExtra(EXTRA_STRETCH_URL, stretchUrl);
        intent.putExtra(EXTRA_STRETCH_VIDEO_ID, videoId);
        return intent;
    }

    /**
     *<en>
     * Description: 前画面で設定されたurl文字列をインテントから復元し、webviewに指定する
     *</en>
     *<ja>
     * Description: 前画面で設定されたurl文字列をインテントから復元し、webviewに指定する
     *</ja>
     */
    private void loadUrlFromIntent() {
        Intent intent = getIntent();
        stretchUrl = intent.getStringExtra(EXTRA_STRETCH_URL);
        videoId = intent.getIntExtra(EXTRA_STRETCH_VIDEO_ID, 0);
        // Connectivity is checked once at load time; when offline nothing is loaded into the web
        // view and only the error dialog appears.
        if (NetworkUtil.isNetworkConnected(this)) {
            webView.loadUrl(stretchUrl);

        } else {
            this.showNetworkErrorDialog();
        }
    }

    /**
     * Description:戻るボタンをタップ
     *
     * @see NavBar.OnLeftClickListener
     */
    private void goBack() {
        openOrganizationTop();
    }

    /**
     * Webviewの表示エラーメッセージを表示
     */
    public void showNetworkErrorDialog() {
        showCommunicationError();
    }

    @Override
    public void onCloseRequested() {
        finish();
    }

    @Override
    public void finish() {
        // Overriding finish means every finish on this activity, including the one from
        // onCloseRequested, plays the MODAL_DOWN transition right after the superclass finishes.
        super.finish();
        this.applyTransition(TransitionType.MODAL_DOWN);
    }

    @Override
    public void onLoadError() {

    }

    @Override
    public void onTitleReceived(String title) {

    }

    @Override
    public void onLeftClick() {
        goBack();
    }

    @Override
    public void onConfigurationChanged(Configuration arg0) {
        super.onConfigurationChanged(arg0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.stretchmovie_webview);

        // Binding must come before the next lines, which dereference navBar and webView.
        ButterKnife.bind(this);
        this.navBar.setOnLeftLabelClickListener(this);

        this.restoreState(savedInstanceState);

        // Both callbacks are registered before loadUrlFromIntent, so custom-scheme URLs from the
        // first page already reach this activity.
        this.webView.setCallback(this);
        this.webView.setCustomSchemeCallback(this);
        this.loadUrlFromIntent();
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before the superclass teardown runs.
        if (this.webView != null) {
            this.webView.destroy();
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

    @Override
    public void logMovieLoad(){
        // The video ID is sent as a string, for example "0" when the intent had no ID.
        ScreenTracker.trackEvent(MenuItem.STRETCH_MOVIE_LOAD, null, String.valueOf(videoId));
    }

    private void restoreState(final Bundle savedInstanceState) {
        Intent intent;
        if (savedInstanceState == null) {
            intent = getIntent();
            intent.getExtras();
        }
    }
}
