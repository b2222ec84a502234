/*
 * Shows a coupon's usage page in a web view and, on leaving, sends the user back to the screen
 * that opened it. onCreate reads the coupon id, plan mode and caller class name, then asks a
 * DetailPresenter for the coupon's detail, and showMessage loads the URL that comes back. Back
 * presses and the nav bar's left label both open a confirmation dialog handled by
 * CouponUseConfirmCallback. openContractorHome records use and sends the visited choice to the
 * presenter. Every finish call rebuilds an intent for the caller, starts it and fades out.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.history.DetailPresenter;
import jp.co.lorlenix.kenkoappli.history.DetailView;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.dialog.CommonDialog;
import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;

public class CouponUseActivity extends BaseActivity implements DetailView, NavBar.OnLeftClickListener, HealthyWebView.LoadCallback {
    private static final String EXTRA_APP_MODE_CODE = CouponUseActivity.class.getName() + ".INTENT_APP_MODE_CODE";
    private static final String EXTRA_MY_COUPON_ID = CouponUseActivity.class.getName() + ".INTENT_MY_COUPON_ID";
    /**
     * The caller travels as a class name string and is resolved again in buildCallerIntent.
     */
    private static final String EXTRA_CALLER = CouponUseActivity.class.getName() + ".INTENT_CALLER";

    private long myCouponId;
    private PlanType appModeCode;
    private DetailPresenter presenter;
    private String callerClassName;

    NavBar navBar;
    HealthyWebView webView;

    /**
     * Set by openContractorHome; nothing in this class reads it.
     */
    boolean used;

    /**
     * DetailView callback: closes the progress dialog opened in onCreate and loads the received
     * URL.
     */
    @Override
    public void showMessage(String messageUrl) {
        dismissProgressDialog();
        webView.loadUrl(messageUrl);
    }

    @Override
    protected void onCreate(Bundle bundleSavedInstance) {
        super.onCreate(bundleSavedInstance);
        setContentView(R.layout.lottery_activity_coupon_use);
        ButterKnife.bind(this);

        readIntentExtras(bundleSavedInstance);
        navBar.setOnLeftLabelClickListener(this);
        webView.setCallback(this);

        presenter = new DetailPresenter(this, this);
        presenter.fetchDetail(myCouponId);
        showProgressDialog();
    }

    /**
     * Destroys the web view before the activity itself; the null check keeps teardown from failing
     * when the field is unset.
     */
    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Page titles reported by the web view are ignored.
     */
    @Override
    public void onTitleReceived(String title) {
    }

    @Override
    protected void onSaveInstanceState(Bundle bundleSavedInstance) {
        super.onSaveInstanceState(bundleSavedInstance);

        bundleSavedInstance.putLong(EXTRA_MY_COUPON_ID, myCouponId);
        bundleSavedInstance.putSerializable(EXTRA_APP_MODE_CODE, appModeCode);
        bundleSavedInstance.putString(EXTRA_CALLER, callerClassName);
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    /**
     * Back never leaves directly; like the left label, it asks for confirmation first.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * Refreshing means leaving: finish returns to the caller screen.
     */
    @Override
    public void onRefresh() {
        finish();
    }

    @Override
    public void onLoadError() {
        showMaintenanceError();
    }

    @Override
    public void onLeftClick() {
        showExitDialog();
    }

    public static Intent createIntent(Context context, PlanType planType, long myCouponId, String className) {
        Intent intent = new Intent(context, CouponUseActivity.class);
        intent.putExtra(EXTRA_APP_MODE_CODE, planType);
        intent.putExtra(EXTRA_MY_COUPON_ID, myCouponId);
        intent.putExtra(EXTRA_CALLER, className);
        return intent;
    }

    /**
     * Marks the coupon as used, passes myCouponId and the visited flag to setFavorite, and shows
     * the progress dialog.
     */
    void openContractorHome(boolean visited) {
        used = true;
        presenter.setFavorite(myCouponId, visited);
        showProgressDialog();
    }

    /**
     * Any close listener the caller passes is replaced with CouponUseDialogListener, so every
     * dialog routed through here closes the same way.
     */
    @Override
    protected void showDialog(DialogModel dialogModel, MessageDialog.CloseListener closeListener) {
        super.showDialog(dialogModel, new CouponUseDialogListener(this));
    }

    private void showExitDialog() {
        Resources res = getResources();
        String title = res.getString(R.string.lottery_coupon_used_check_dialog_title);
        String message = res.getString(R.string.lottery_coupon_used_check_dialog_text);
        String negative = res.getString(R.string.dialog_negative_button);
        String positive = res.getString(R.string.dialog_positive_button);
        CommonDialog dialog = new CommonDialog(this, title, message, negative, positive);
        dialog.setListener(new CouponUseConfirmCallback(this));
        dialog.show(this);
    }

    /**
     * Overridden so that each exit first starts the caller screen; with no resolvable caller it
     * only finishes. The fade-out transition is applied after super.finish.
     */
    @Override
    public void finish() {
        Intent intent = buildCallerIntent();
        if (intent != null) {
            startActivity(intent);
        }

        super.finish();
        applyTransition(TransitionType.FADE_OUT);
    }

    // 呼び出し元の画面に戻るためのIntentを作る
    private Intent buildCallerIntent() {
        // Uses isAssignableFrom, so subclasses of the two known callers match too. A
        // LotteryResultWinDetailActivity caller is reopened with myCouponId, and a
        // LotteryCouponListActivity caller with the plan mode only. A null, unknown or unmatched
        // name yields null.
        if (callerClassName != null) {
            try {
                Class<?> resultWinClass = LotteryResultWinDetailActivity.class;
                Class<?> caller = Class.forName(callerClassName);
                if (resultWinClass.isAssignableFrom(caller)) {
                    return LotteryResultWinDetailActivity.newIntent(this, appModeCode, myCouponId);
                } else if (LotteryCouponListActivity.class.isAssignableFrom(caller)) {
                    return LotteryCouponListActivity.createIntent(this, appModeCode);
                }
            } catch (ClassNotFoundException ignored) {
            }
        }

        return null;
    }

    /**
     * Saved state wins over the launch extras; myCouponId becomes -1 when its key is absent, and
     * with neither bundle all three fields keep their defaults.
     */
    private void readIntentExtras(Bundle bundleSavedInstance) {
        if (bundleSavedInstance == null) {
            bundleSavedInstance = getIntent().getExtras();
        }
        if (bundleSavedInstance != null) {
            myCouponId = bundleSavedInstance.getLong(EXTRA_MY_COUPON_ID, -1);
            appModeCode = (PlanType) bundleSavedInstance.getSerializable(EXTRA_APP_MODE_CODE);
            callerClassName = getIntent().getStringExtra(EXTRA_CALLER);
        }
    }
}
