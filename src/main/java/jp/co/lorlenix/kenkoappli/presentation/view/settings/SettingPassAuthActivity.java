/*
 * Password re-authentication step that runs before certain settings screens. createIntent stores a
 * PassAuthType under "PasswordTransition"; onCreate restores it from saved state or from the
 * launch extras and shows its description text. openWebView, given a password, shows a progress
 * dialog and asks RefreshPresenter to load; onRefresh then closes the dialog and calls
 * startNextScreen, which skipPasswordInput also calls directly. startNextScreen picks the
 * destination from the stored type, launches it and finishes this screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.view.common.PassAuthType;
import jp.co.lorlenix.kenkoappli.presenter.support.RefreshPresenter;
import jp.co.lorlenix.kenkoappli.presenter.support.RefreshView;

/**
 * 設定系パスワード認証画面Activity
 */
public final class SettingPassAuthActivity extends AbsPassAuthActivity implements RefreshView {

    /**
     * Decides both the description text and the destination. It must be non-null by the end of
     * restoration in onCreate, because getDescriptionResId is called on it directly.
     */
    private PassAuthType passTransition;
    private RefreshPresenter presenter;

    /**
     * Intent生成
     *
     * @param context        Context
     * @param passTransition パスワード認証遷移種類
     * @return Intent
     */
    public static Intent createIntent(final Context context, final PassAuthType passTransition) {
        final Intent intent = new Intent(context, SettingPassAuthActivity.class);
        intent.putExtra("PasswordTransition", passTransition);
        return intent;
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // データの復元
        if (savedInstanceState == null) {
            // Without saved state the launch Intent's extras are read instead, so both sources use
            // the same "PasswordTransition" key.
            savedInstanceState = getIntent().getExtras();
        }
        if (savedInstanceState != null) {
            passTransition = (PassAuthType) savedInstanceState.getSerializable("PasswordTransition");
        }

        // 画面構築
        final int descId = passTransition.getDescriptionResId();
        mDescriptionView.setText(descId);

        // ナビゲーションバー
        mNavBar.setOnLeftLabelClickListener(this::finish);

        // プレゼンター生成
        presenter = new RefreshPresenter(this, this);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        // データの保持
        outState.putSerializable("PasswordTransition", passTransition);
    }

    @Override
    protected void skipPasswordInput() {
        // Skips both the refresh request and the progress dialog and goes straight to the
        // destination.
        startNextScreen();
    }

    @Override
    public void finish() {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    void openWebView(final String password) {

        // 二重遷移対策
        if (isProgressDialogShowing()) {
            return;
        }

        // プログレス表示
        showProgressDialog();

        presenter.loadRefresh(password);
    }

    @Override
    public void onRefresh() {

        // プログレス非表示
        dismissProgressDialog();

        startNextScreen();
    }

    private void startNextScreen() {
        Intent intent = null;
        switch (passTransition) {
            case STD_PROFILE:
                intent = ProfileEditActivity.createIntent(this, false);
                break;
            case PRM_PROFILE:
                intent = ProfileEditActivity.createIntent(this, true);
                break;
            case USER_EDIT_ENROLLEE:
                intent = new Intent(this, UserEditEnrolleeActivity.class);
                break;
            case USER_EDIT_COURSE_TYPE:
                intent = new Intent(this, UserEditCourseTypeActivity.class);
                break;
            case INSURED_INVITATION:
                intent = new Intent(this, SettingInsuredInvitationActivity.class);
                break;
            case EDIT_FAMILY:
                intent = new Intent(this, UserEditFamilyActivity.class);
                break;
            case UPDATE_PASSWORD:
                // Only this case forwards the typed password, read from the field at the moment
                // the next screen is built.
                final String password = mPasswordEditText.getText().toString();
                intent = PassUpdateActivity.createIntent(this, PassUpdateActivity.PassUpdateMode.UPDATE_PASSWORD, password);
                break;
            case WITHDRAWAL:
                intent = WithdrawalQuestionActivity.newIntent(this);
                break;
            case HEIGHT_AND_WEIGHT:
                intent = SettingHeightAndWeightEditActivity.createIntent(this);
                break;
            default:
                // PassAuthType values without a case here throw instead of closing the screen.
                throw new IllegalArgumentException("passTransition not found.");
        }
        if (intent != null) {
            startActivity(intent);
        }
        // PUSH_LEFT is applied after the PUSH_RIGHT that the overridden finish applies.
        finish();
        applyTransition(TransitionType.PUSH_LEFT);
    }
}
