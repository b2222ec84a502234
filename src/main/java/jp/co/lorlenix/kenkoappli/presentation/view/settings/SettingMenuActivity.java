/*
 * Settings menu screen: each row's click handler either opens a settings screen directly, opens
 * the password re-authentication screen with a PassAuthType, or asks for a popup keyed by a
 * FeatureMenu value. onCreate inflates and binds the layout, creates the flag presenter and shows
 * or hides the skin switch; after that the skin label follows the presenter's mode flag on every
 * toggle. onPopupAction turns the profile and height/weight menu values into password screen
 * launches and hands any other value to the base class.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.FeatureMenu;
import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.PassAuthType;
import jp.co.lorlenix.kenkoappli.presenter.RegisterPresenter;
import jp.co.lorlenix.kenkoappli.presenter.support.FlagPresenter;
import jp.co.lorlenix.kenkoappli.presentation.view.common.ScreenTracker;

/**
 * 設定メニュー画面Activity
 */
public final class SettingMenuActivity extends BaseActivity {

    /**
     * Assigned by the generated view binder during ButterKnife.bind and set back to null on
     * unbind, so they are usable only between those two calls.
     */
    NavBar navBar;

    View mChangeSkinTitle;

    TextView mChangeSkinView;

    private FlagPresenter settingsPresenter;

    /**
     * Activity生成用Intent生成
     *
     * @param context Context
     * @return Intent
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, SettingMenuActivity.class);
    }

    @Override
    public void finish() {
        // Every close of this screen applies MODAL_DOWN, the same value getExitTransition reports.
        super.finish();
        applyTransition(TransitionType.MODAL_DOWN);
    }

    @Override
    protected TransitionType getExitTransition() {
        return TransitionType.MODAL_DOWN;
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    /**
     * true selects the alternate skin label and false the normal skin label, so the text always
     * matches the flag passed in.
     */
    private void updateSkinText(final boolean isDisney) {
        if (isDisney) {
            mChangeSkinView.setText(R.string.settings_menu_item_disney_skin);
        } else {
            mChangeSkinView.setText(R.string.settings_menu_item_normal_skin);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.settings_activity_setting_menu);
        ButterKnife.bind(this);

        // The left label goes through the overridden finish, so it gets the MODAL_DOWN exit as
        // well.
        navBar.setOnLeftLabelClickListener(this::finish);

        // The presenter must exist before the skin branch below, which reads isFullDisneyMode from it.
        settingsPresenter = new FlagPresenter(this, this);

        // When skin change is disabled, the title and the value are both hidden and the label is
        // never filled in; otherwise the label shows the presenter's current mode.
        if (NetworkUtil.isSkinChangeDisabled()) {
            mChangeSkinTitle.setVisibility(View.GONE);
            mChangeSkinView.setVisibility(View.GONE);
        } else {
            mChangeSkinTitle.setVisibility(View.VISIBLE);
            mChangeSkinView.setVisibility(View.VISIBLE);
            updateSkinText(settingsPresenter.isFullDisneyMode());
        }
    }

    @Override
    protected boolean shouldOpenInNewTask() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the enrollee registration flag is reset to
        // false each time this menu comes back into view.
        new RegisterPresenter(this).setEnrolleeRegisterFlag(false);
    }

    @Override
    public void onPopupAction(final FeatureMenu menu) {
        // Dismissed before the switch, so any progress dialog closes whether or not the value is
        // handled here.
        dismissProgressDialog();
        switch (menu) {
            // Profile and height/weight edits open SettingPassAuthActivity with the matching
            // PassAuthType, not the edit screens themselves; that screen picks the editor after
            // the password step.
            case STD_PROFILE:
                startActivity(SettingPassAuthActivity.createIntent(this, PassAuthType.STD_PROFILE));
                applyTransition(TransitionType.PUSH_LEFT);
                break;
            case STD_HEIGHT_WEIGHT:
                startActivity(SettingPassAuthActivity.createIntent(this, PassAuthType.HEIGHT_AND_WEIGHT));
                applyTransition(TransitionType.PUSH_LEFT);
                break;
            default:
                super.onPopupAction(menu);
                break;
        }
    }

    // 身長・体重編集ボタン
    public void onCallHeightAndWeightEditMenuClick(final View view) {
        // Only the FeatureMenu value is passed here; onPopupAction maps this same value to the
        // password screen.
        showDialogIfNotVisible(FeatureMenu.STD_HEIGHT_WEIGHT);
    }

    // プロフィール編集ボタン
    public void onCallUserRegisterProfileClick(final View view) {
        showDialogIfNotVisible(FeatureMenu.STD_PROFILE);
    }

    // 歩数設定ボタン
    public void onCallUserRegisterStepCountSettingClick(final View view) {
        startActivity(new Intent(this, UserEditStepCountSettingActivity.class));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    // メール変更ボタン
    public void onCallMailUpdateClick(final View view) {
        startActivity(new Intent(this, MailAddressUpdateActivity.class));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    // パスワード変更ボタン
    public void onCallPassUpdateClick(final View view) {
        // PassAuthType tells SettingPassAuthActivity which screen to open once the password step
        // succeeds; withdrawal below works the same way.
        startActivity(SettingPassAuthActivity.createIntent(this, PassAuthType.UPDATE_PASSWORD));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    // 有料化ボタン
    void onCallPremiumClick() {
        // The premium request is sent only when online and isEnabled3 is false; when offline, or
        // when isEnabled3 is already true, the achieved dialog is shown instead.
        if (!CoreDelegate.isOffline() && !settingsPresenter.isEnabled3()) {
            settingsPresenter.requestFeature(FeatureMenu.PRM_MIGRATION);
        } else {
            showAchievedDialog(false);
        }
    }

    // ログアウトボタン
    public void onCallLogoutClick(final View view) {
        showSimpleDialog();
    }

    // 退会ボタン
    public void onCallWithdrawalClick(final View view) {
        startActivity(SettingPassAuthActivity.createIntent(this, PassAuthType.WITHDRAWAL));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    void onChangeSkinClicked() {
        // The new state is read from the presenter, so the label and the tracked event reflect
        // whatever toggleFullDisneyMode returns after the click.
        final boolean isDisney = settingsPresenter.toggleFullDisneyMode();
        // The on or off tracking event is recorded for the new state before the label is refreshed
        // to match it.
        if (isDisney) {
            ScreenTracker.track(MenuItem.DISNEY_ON);
        } else {
            ScreenTracker.track(MenuItem.DISNEY_OFF);
        }
        updateSkinText(isDisney);
    }
}
