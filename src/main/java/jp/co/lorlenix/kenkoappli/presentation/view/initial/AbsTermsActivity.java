/*
 * Base screen that shows a terms page in a HealthyWebView, with an agree button below it. onCreate
 * binds the views and reads the LaunchedFromHelp flag from the saved state or, on first launch,
 * from the intent extras. It hides the agree area when that flag is set, then shows a progress
 * dialog and loads the URL from the subclass's getTermsUrl. The web view's callbacks close the
 * dialog once a title arrives, or show the maintenance error if loading fails. A tap on agree
 * reaches onTermsAgreed only when the screen was not opened from help.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;

/**
 * 利用規約詳細画面。
 */
public abstract class AbsTermsActivity extends BaseActivity implements HealthyWebView.LoadCallback {


    // Widget

    NavBar navBar;
    HealthyWebView webView;
    View agreeButtonArea;
    Button agreeButton;


    // Screen State
    protected boolean launchedFromHelp;


    // Life Cycle

    @Override
    public void finish() {

        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.initial_activity_terms_description);
        ButterKnife.bind(this);

        // 前回状態からの復帰
        if (savedInstanceState == null) {
            // On first launch there is no saved state, so the intent extras are read instead; both
            // use the key "LaunchedFromHelp", and a missing key gives false.
            savedInstanceState = getIntent().getExtras();
        }

        if (savedInstanceState != null) {
            launchedFromHelp = savedInstanceState.getBoolean("LaunchedFromHelp", false);
        }
        agreeButtonArea.setVisibility(launchedFromHelp ? View.GONE : View.VISIBLE);

        navBar.setOnLeftLabelClickListener(new NavBarBackListener(this));

        showProgressDialog();
        // The callback is registered before loadUrl so this load's onTitleReceived and onLoadError
        // reach this screen.
        webView.setCallback(this);
        String url = getTermsUrl();
        webView.loadUrl(url);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        outState.putBoolean("LaunchedFromHelp", launchedFromHelp);
    }


    // Hooks

    @Override
    protected final boolean canGoBack() {

        return true;
    }

    @Override
    public final void onLoadError() {

        showMaintenanceError();
    }

    @Override
    public final void onTitleReceived(String title) {

        dismissProgressDialog();
    }

    /**
     * 表示する規約ページのURLを返します。
     */
    protected abstract String getTermsUrl();


    // User Action

    public void agreeButtonClicked(View view) {

        // The agree area is already hidden in help mode, but this check also stops a click from
        // agreeing in that mode.
        if (!launchedFromHelp) {
            onTermsAgreed();
        }
    }

    /**
     * 同意ボタン押下時に呼ばれます。
     */
    protected abstract void onTermsAgreed();

}
