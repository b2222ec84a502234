/*
 * Displays the contractor terms page bundled in the app's assets as a read-only page. The agree
 * area is hidden and the title comes from a string resource. A progress dialog is shown before
 * loading and dismissed once the web view reports a page title. A load error switches to the
 * maintenance error instead. Closing by the back button or the nav bar's left label goes through
 * finish, which adds a push-right transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;

/**
 * "Terms of Use of Application (Contractor)" screen
 *
 */
public final class TermsContractorDetailActivity extends BaseActivity implements HealthyWebView.LoadCallback {

    /**
     * Filled by the binder in onCreate; null before binding and after unbinding.
     */
    NavBar navBar;

    HealthyWebView webView;

    View agreeButtonArea;

    /**
     * Creates the intent to open this screen
     *
     * @param context context
     * @return Transition intent
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, TermsContractorDetailActivity.class);
    }

    @Override
    public void onLoadError() {
        showMaintenanceError();
    }

    @Override
    public void finish() {
        super.finish();
        // Because the nav label calls this override too, every way of closing plays the same
        // push-right animation.
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.initial_activity_terms_description);
        // Must follow setContentView, since the bound views are looked up in that layout and are
        // used on the next lines.
        ButterKnife.bind(this);

        // The layout has an agree button area, but this screen only displays terms, so the area is
        // removed from layout.
        agreeButtonArea.setVisibility(View.GONE);

        navBar.setOnLeftLabelClickListener(this::finish);

        showProgressDialog();
        // The callback is registered before loadUrl so that a fast load or error still reaches
        // this activity and can dismiss the progress dialog.
        webView.setCallback(this);
        webView.loadUrl("file:///android_asset/agreement_contractor.html");
        navBar.setTitle(R.string.terms_detail_title_for_help);
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    public void onTitleReceived(final String title) {
        // The title value is ignored; its arrival only signals that the page has loaded.
        dismissProgressDialog();
    }
}
