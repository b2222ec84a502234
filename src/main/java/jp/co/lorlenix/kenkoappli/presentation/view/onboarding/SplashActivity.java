/*
 * Launch screen that decides where the app goes next. onCreate and onNewIntent store the intent,
 * record whether login is required and ask InvitationDetailPresenter to reload; the overridden
 * InvitationView callbacks then drive navigation. showRefreshed resolves a deep link from an
 * ACTION_VIEW intent and either starts QR registration or applies the link and calls
 * proceedToNextScreen. showEmpty picks registration, key-lost login or that same routine.
 * proceedToNextScreen chooses the app top, a user info reload, the notebook for a push
 * notification, or a screen for the selected entry route, and several of these branches finish
 * this activity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.KeyStoreCipher;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.presenter.invitation.InvitationDetailPresenter;
import jp.co.lorlenix.kenkoappli.presenter.invitation.InvitationView;
import jp.co.lorlenix.kenkoappli.code.AccountMigrationType;
import jp.co.lorlenix.kenkoappli.code.DocumentType;
import jp.co.lorlenix.kenkoappli.code.EntryRoute;
import jp.co.lorlenix.kenkoappli.code.InvitationType;
import jp.co.lorlenix.kenkoappli.code.NotificationType;
import jp.co.lorlenix.kenkoappli.presentation.view.common.ErrorDialogFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.common.InactivityTimer;
import jp.co.lorlenix.kenkoappli.presentation.view.common.OnboardingNavigationActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.ContractorWebAuthCodeInputActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.login.LoginActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.notebook.NotebookActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.model.EntryPoint;

public final class SplashActivity extends OnboardingNavigationActivity implements InvitationView, ErrorDialogFragment.ValidationFailureListener {

    private static final String TAG = SplashActivity.class.getSimpleName();

    /**
     * Created in onCreate, after the key store is initialised and before the first reload.
     */
    private InvitationDetailPresenter presenter;

    /**
     * Replaced on each onNewIntent, so getPushType, getLaunchUri and openNotebook read the latest
     * launch.
     */
    private Intent launchIntent;
    /**
     * Read before each reload; when true, openAppTop passes LOGIN so that AppTopActivity opens
     * login straight away.
     */
    private boolean loginRequired;

    /**
     * The promotion shows only for a CONFIRM_WEEKLY push, and never while offline because
     * getPushType is then null.
     */
    @Override
    protected boolean shouldShowPromotion() {
        return getPushType() == NotificationType.CONFIRM_WEEKLY;
    }

    /**
     * showMessage and showTitle differ only in the finish flag passed to ErrorDialogFragment:
     * false for messages and true for titles.
     */
    @Override
    public void showMessage(final String title) {
        dismissProgressDialog();
        showDialog(title, false);
    }

    @Override
    public void onValidationDialogDismissed(boolean redirectUrlValidation) {
        proceedToNextScreen();
    }

    @Override
    public void showPremiumRegistration() {
        openStepCountSetting();
    }

    /**
     * Query keys per host: INVITATION reads i for the type and t for the session id, and does
     * nothing when i gives no known type; CAMPAIGN and ORGANIZATION read c; CONTRACTOR_WEB passes
     * the whole query, or "" when there is none. A null mode returns at once.
     */
    private void handleLaunchMode(final DeepLinkHost launchMode, final Uri uri) {
        if (launchMode == null) {
            return;
        }
        switch (launchMode) {
            case INVITATION: {
                final InvitationType invitationType = InvitationType.fromValue(uri.getQueryParameter("i"));
                if (invitationType != null) {
                    final String sessionId = uri.getQueryParameter("t");
                    presenter.inviteWithType(invitationType, sessionId);
                }
                break;
            }
            case CAMPAIGN: {
                final String code = uri.getQueryParameter("c");
                presenter.checkInvitation(code);
                break;
            }
            case ORGANIZATION: {
                final String code = uri.getQueryParameter("c");
                presenter.saveCode(code);
                break;
            }
            case CONTRACTOR_WEB: {
                final String query = uri.getQuery();
                presenter.validateCode(query == null ? "" : query);
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KeyStoreCipher.initKeyStore(this);
        setContentView(R.layout.onboarding_activity_splash_new);
        presenter = new InvitationDetailPresenter(this, this);
        launchIntent = getIntent();
        refreshLaunchState();
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        launchIntent = intent;
        refreshLaunchState();
    }

    @Override
    public void showTitle(final String title) {
        dismissProgressDialog();
        showDialog(title, true);
    }

    @Override
    public void showEmpty() {
        // A null flow resets the presenter state and, since it is not NEW_REGISTRATION, goes on to
        // the registered check like any other flow.
        final AccountMigrationType registrationFlow = presenter.getAccountMigrationType();
        Logger.log(TAG, "registrationFlow=" + registrationFlow);
        if (registrationFlow == null) {
            presenter.resetState();
        }
        if (registrationFlow == AccountMigrationType.NEW_REGISTRATION) {
            openOnboardingRegistration();
        } else {
            if (!presenter.isRegistered()) {
                openKeyLostLogin();
            } else {
                proceedToNextScreen();
            }
        }
    }

    @Override
    public void showRefreshed() {
        final Uri uri = getLaunchUri();
        final DeepLinkHost launchMode = DeepLinkResolver.resolve(this, uri);
        Logger.log(TAG, "launchMode=" + launchMode);
        // QR registration skips proceedToNextScreen; saving and decrypting the QR data is its only
        // step here.
        if (launchMode == DeepLinkHost.QR_REGISTRATION) {
            handleQrRegistration(uri);
        } else {
            handleLaunchMode(launchMode, uri);
            proceedToNextScreen();
        }
    }

    /**
     * Checks run in order: unregistered users go to AppTopActivity, and registered users who are
     * not cancelable only trigger reloadUserInfo. Otherwise the invitation is submitted, and a
     * push type sends the user to the notebook before the selected plan is consulted.
     */
    private void proceedToNextScreen() {
        if (!presenter.isRegistered()) {
            openAppTop();
        } else if (!presenter.isCancelable()) {
            presenter.reloadUserInfo();
        } else {
            presenter.submitInvitation();
            final NotificationType pushType = getPushType();
            if (pushType != null) {
                openNotebook(pushType);
            } else {
                final EntryRoute selectedPlan = presenter.getSelectedPlan();
                // Plans other than the four listed do nothing, which leaves this screen open.
                switch (selectedPlan) {
                    case SALES_INVITATION: {
                        navigateToSalesIntroduce(presenter.getIntroduceType());
                        break;
                    }
                    case INSURED_INVITATION: {
                        openWalkThroughInsured();
                        break;
                    }
                    case CONTRACTOR_WEB: {
                        startActivity(ContractorWebAuthCodeInputActivity.createIntent(this, presenter.getCode()));
                        finish();
                        break;
                    }
                    case BACK_TO_HOME: {
                        navigateByUserType();
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

    private void openNotebook(final NotificationType pushType) {
        InactivityTimer.pauseTimer();
        // The inactivity timer is paused first. Only a MEDICATION push passes the intent's payload
        // extra; any other type opens the notebook with null.
        startActivity(pushType == NotificationType.MEDICATION ? NotebookActivity.newIntent(this, launchIntent.getStringExtra("payload")) : NotebookActivity.newIntent(this, null));
        finish();
    }

    private void openKeyLostLogin() {
        startActivity(LoginActivity.createKeyLostIntent(this));
        finish();
    }

    private void openOnboardingRegistration() {
        startActivity(WalkThroughActivity.newIntent(this, EntryPoint.QR_REGISTRATION, true));
        finish();
    }

    private void openAppTop() {
        startActivity(AppTopActivity.createIntent(this, loginRequired ? AppTopActivity.PassThroughScreen.LOGIN : null));
        finish();
    }

    private void handleQrRegistration(final Uri uri) {
        // e holds the encrypted QR text and k the document type code; the info is saved before
        // decryptQr is called.
        final String encQr = uri.getQueryParameter("e");
        final DocumentType documentType = DocumentType.fromCode(uri.getQueryParameter("k"));
        presenter.saveQrInfo(encQr, documentType);
        presenter.decryptQr();
    }

    private NotificationType getPushType() {
        // Offline always yields null, so no push routing or promotion happens; otherwise the
        // pushId extra is mapped through NotificationType.fromCode.
        return CoreDelegate.isOffline() ? null : NotificationType.fromCode(launchIntent.getStringExtra("pushId"));
    }

    private Uri getLaunchUri() {
        // Only ACTION_VIEW intents carry a link; any other action, including a plain launcher
        // start, gives null.
        return TextUtils.equals(launchIntent.getAction(), Intent.ACTION_VIEW) ? launchIntent.getData() : null;
    }

    private void refreshLaunchState() {
        // Captured before reload, so it reflects the presenter's state from before that reload.
        loginRequired = presenter.isLoginRequired();
        presenter.reload();
    }

    private void showDialog(final String title, final boolean finish) {
        showFragment(ErrorDialogFragment.newInstance(title, finish));
    }

}
