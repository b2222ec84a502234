/*
 * Shows the password-reset completion screen. On OK it fetches user info with the auth token that
 * PassUpdateInputActivity put into the intent. It then moves to the step count settings screen
 * when the step sync finishes or fails. The sync callbacks come through
 * OnboardingNavigationActivity and ListenerHelper, which is created with this activity as both
 * arguments.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Date;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.StepInfoModel;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.config2.ListenerHelper;
import jp.co.lorlenix.kenkoappli.presentation.view.common.OnboardingNavigationActivity;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

/**
 * パスワード再設定完了画面
 */
public final class PassUpdateDoneActivity extends OnboardingNavigationActivity {

    private String authToken;

    private ListenerHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.login_activity_pass_update_done);

        ButterKnife.bind(this);

        helper = new ListenerHelper(this, this);

        // authToken stays null when there is no intent or no such extra, and fetchUserInfo then
        // receives null.
        loadAuthToken();
    }

    public void okButtonClicked(View view) {
        showProgressDialog();
        // The progress dialog shown here is not dismissed in this class, and the flow moves on
        // through the sync callbacks below.
        helper.fetchUserInfo(authToken);
    }

    private void loadAuthToken() {
        Intent intent = getIntent();
        if (intent == null)
            return;

        authToken = intent.getStringExtra("authToken");
    }

    @Override
    public void onSyncFinished() {
        openStepCountSetting();
    }

    @Override
    public void onSyncItems(Date date, ArrayList<StepInfoModel> models) {
        super.onSyncItems(date, models);
        // Each batch of synced items triggers another user info reload after the base class has
        // handled it.
        helper.reloadUserInfo();
    }

    @Override
    public void onStepInfoLoadFailed(Result.Status status) {
        // A load failure still moves on to the settings screen, the same as a finished sync.
        openStepCountSetting();
    }

    @Override
    protected TransitionType getEnterTransition() {
        return TransitionType.MODAL_DOWN;
    }

    @Override
    protected TransitionType getExitTransition() {
        return TransitionType.MODAL_DOWN;
    }

    @Override
    public void showPremiumRegistration() {
        // This is handled by retrying the step info load.
        retryStepInfoLoad();
    }
}
