/*
 * Runs the password check that guards changing the contractor's mail address. Submitting a
 * password shows a progress dialog and asks RefreshPresenter to load with it. Its onRefresh
 * callback starts the ChartPresenter timer, and the showChart callback then dismisses the progress
 * and opens ContractorEmailDialog with the PC and mobile addresses. skipPasswordInput enters the
 * same flow at the timer step, and onUpdate replaces this screen with MailAddressUpdateActivity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.content.Intent;
import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.model.ContractorEmailModel;
import jp.co.lorlenix.kenkoappli.presentation.dialog.ContractorEmailDialog;
import jp.co.lorlenix.kenkoappli.presenter.support.ChartPresenter;
import jp.co.lorlenix.kenkoappli.presenter.support.ChartView;
import jp.co.lorlenix.kenkoappli.presenter.support.RefreshPresenter;
import jp.co.lorlenix.kenkoappli.presenter.support.RefreshView;

/**
 * メールアドレス変更用パスワード認証画面Activity: 認証後に変更する契約者メールアドレスの種別を選ばせる。
 */
public final class MailAddressPassAuthActivity extends AbsPassAuthActivity implements RefreshView, ChartView {

    /**
     * Created in onCreate with this activity as its RefreshView; used only by openWebView.
     */
    private RefreshPresenter presenter;

    /**
     * Created in onCreate with this activity as its ChartView; both onRefresh and
     * skipPasswordInput start its timer.
     */
    ChartPresenter authPresenter;

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before the inherited description and nav bar views are used below.
        super.onCreate(savedInstanceState);

        // 画面構築
        mDescriptionView.setText(R.string.settings_pass_auth_mail_address);

        // ナビゲーションバー
        mNavBar.setOnLeftLabelClickListener(this::finish);

        // プレゼンター生成
        presenter = new RefreshPresenter(this, this);
        // Both presenters must exist before openWebView or skipPasswordInput runs, since those
        // methods dereference them.
        authPresenter = new ChartPresenter(this, this);
    }

    @Override
    protected void skipPasswordInput() {
        // Skips the password step and goes straight to the mail type selection.
        showProgressDialog();
        // The progress shown here is dismissed by showChart or onUpdate.
        authPresenter.startTimer();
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
            // A second submit while the first request still shows progress returns here, so
            // loadRefresh runs once per pending request.
            return;
        }

        // プログレス表示
        showProgressDialog();

        // The success path continues in onRefresh.
        presenter.loadRefresh(password);
    }

    @Override
    public void onRefresh() {
        // The progress dialog stays up while the contractor's registered addresses load.
        authPresenter.startTimer();
    }

    @Override
    public void showChart(final ContractorEmailModel result) {
        // Ends the progress started in openWebView or skipPasswordInput before the choice dialog
        // appears.
        dismissProgressDialog();

        final ContractorEmailDialog dialog = new ContractorEmailDialog(this,
                result.getPersonalComputerEmailAddress(), result.getMobilePhoneEmailAddress());
        // The listener gets the activity, the dialog and the full result, so it can act on
        // whichever address is chosen there.
        dialog.setListener(new MailAddressPassAuthListener(this, dialog, result));
        dialog.showDialog(this);
    }

    @Override
    public void onUpdate() {
        dismissProgressDialog();

        startActivity(new Intent(this, MailAddressUpdateActivity.class));
        // Back from the update screen skips the password step.
        finish();
        // Called after finish(), which has already applied PUSH_RIGHT; this call follows it with
        // PUSH_LEFT for the forward move.
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @Override
    public void onError() {
        //No-Op
    }

    @Override
    public void onTokenSent() {
        //No-Op
    }
}
