/*
 * Shows the home menu as a modal screen. Most buttons start another screen and close the menu; the
 * BMI and organization-setting buttons open dialogs first. finish applies the transition stored in
 * pendingTransition, so each closing path sets that field before calling finish. The
 * organization-setting button is hidden in organization mode.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.code.FeatureMenu;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.dialog.CommonDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.BmiHistoryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.campaign.CampaignListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryCouponListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.HelpActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.SettingMenuActivity;

/**
 * ホームメニュー
 */
public final class MenuActivity extends BaseActivity {
    /**
     * Null until a button or the back key sets it; finish applies it only when it is set.
     */
    TransitionType pendingTransition;
    View mOrganizationSettingButton;

    /**
     * 終了時に遷移アニメーションを適用
     */
    @Override
    public void finish() {
        // The transition is applied right after super.finish, so it governs this exit.
        super.finish();
        if (pendingTransition != null) {
            applyTransition(pendingTransition);
        }
    }

    /**
     * 閉じるボタンの処理
     */
    void menuClose() {
        pendingTransition = TransitionType.MODAL_DOWN;
        finish();
    }

    /**
     * BackKeyの処理
     */
    @Override
    public void onBackPressed() {
        // Set before super.onBackPressed, which ends in finish, so the back key gets the same
        // animation as the close button.
        pendingTransition = TransitionType.MODAL_DOWN;
        super.onBackPressed();
    }

    /**
     * BMIボタンの処理
     */
    void onBmiButtonClicked() {
        // The dialog's result comes back through onPopupAction with BMI_CHECK.
        showDialogIfNotVisible(FeatureMenu.BMI_CHECK);
    }

    /**
     * キャンペーンボタンの処理
     */
    void onCampaignClicked() {
        startActivity(new Intent(this, CampaignListActivity.class));
        // Set after startActivity but before finish, which is where it is applied.
        pendingTransition = TransitionType.MODAL_UP;
        finish();
    }

    /**
     * クーポンボタンの処理
     */
    void onCouponClicked() {
        startActivity(LotteryCouponListActivity.createIntent(this, PlanType.STANDARD));
        pendingTransition = TransitionType.MODAL_UP;
        finish();
    }

    /**
     * 作成時のイベント
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_menu);
        ButterKnife.bind(this);

        // 組織モードでは組織設定ボタンを表示しない
        if (NetworkUtil.isOrganizationMode()){
            // GONE removes the button from the layout rather than leaving a gap.
            mOrganizationSettingButton.setVisibility(View.GONE);
        } else {
            mOrganizationSettingButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ヘルプボタンの処理
     */
    void onHelpButtonClicked() {
        startActivity(HelpActivity.createIntent(this));
        pendingTransition = TransitionType.MODAL_UP;
        finish();
    }

    /**
     * 組織設定ボタンクリック時の処理
     */
    void onOrganizationSettingButtonClicked() {
        CommonDialog dialog = new CommonDialog(
                this,
                null,
                R.string.user_register_dialog_confirm_message);
        // The listener receives both this activity and the dialog it acts for.
        dialog.setListener(new PassAuthDialogListener(this, dialog));
        dialog.show(this);
    }

    /**
     * 設定ボタンの処理
     */
    void onSettingsButtonClicked() {
        startActivity(SettingMenuActivity.createIntent(this));
        pendingTransition = TransitionType.MODAL_UP;
        finish();
    }

    /**
     * メニューダイアログのフォローアップ
     */
    @Override
    public void onPopupAction(FeatureMenu feature) {
        dismissProgressDialog();
        // BMI_CHECK opens the BMI history and closes the menu without setting pendingTransition.
        // No custom transition is applied unless one was set earlier.
        if (feature == FeatureMenu.BMI_CHECK) {
            startActivity(new Intent(this, BmiHistoryActivity.class));
            finish();
        } else {
            super.onPopupAction(feature);
        }
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }
}
