/*
 * Start screen of onboarding that leads to the walk-through, QR registration or login. A
 * PassThroughScreen target, taken from the launching intent or from saved state, makes onResume go
 * straight to login or, after a short delay, to the password-forgotten screen; onSaveInstanceState
 * keeps the target across recreation. The start button opens AppTopDialog, whose answers use the
 * InvitationListPresenter to choose between the QR data dialog and the walk-through. The QR data
 * dialog's answers then choose between QR registration and the walk-through.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.presenter.invitation.InvitationListPresenter;
import jp.co.lorlenix.kenkoappli.presenter.invitation.InvitationListView;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.login.PassForgetActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.fragment.AppTopDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.fragment.AppTopQRDataDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.model.EntryPoint;

public final class AppTopActivity extends BaseActivity implements InvitationListView, AppTopDialog.AppTopListener, AppTopQRDataDialog.AppTopQRDataListener {

    /**
     * Set by the generated view binder in onCreate and cleared by its unbind; it is hidden while
     * offline.
     */
    TextView mAppTopGuard;

    private static final Handler handler = new Handler();

    private PassThroughScreen passThroughScreen;
    private InvitationListPresenter presenter;

    /**
     * The extra key must match the one read in onCreate and written in onSaveInstanceState; a null
     * screen leaves no target.
     */
    public static Intent createIntent(Context context, PassThroughScreen screen) {
        final Intent intent = new Intent(context, AppTopActivity.class);
        intent.putExtra("PassThroughScreen", screen);
        return intent;
    }

    private void openQrRegistration() {
        startActivity(WalkThroughActivity.newIntent(this, EntryPoint.QR_REGISTRATION, true));
        finish();
    }

    /**
     * When the presenter already holds decrypted QR data, the user confirms it in
     * AppTopQRDataDialog; otherwise the walk-through opens with back set to true.
     */
    @Override
    public void onAppTopDialogPositive() {
        if (presenter.hasQrDecrypted()) {
            final AppTopQRDataDialog dialog = new AppTopQRDataDialog();
            dialog.setListener(this);
            showFragment(dialog);
        } else {
            openWalkThrough(true);
        }
    }

    @Override
    public void onNegative() {
        presenter.clearQrRegistration();
        openWalkThrough(true);
    }

    @Override
    public void onPositive() {
        openQrRegistration();
    }

    /**
     * Unlike openQrRegistration, this does not finish the activity, so returning from the
     * walk-through lands here again.
     */
    public void openWalkThrough(boolean back) {
        startActivity(WalkThroughActivity.newIntent(this, EntryPoint.APP_TOP, back));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over the intent, so a LOGIN target that was used and cleared
        // stays cleared after recreation instead of being read again from the original intent.
        Bundle bundle = savedInstanceState;
        if (bundle == null) {
            bundle = getIntent().getExtras();
        }
        if (bundle != null) {
            passThroughScreen = (PassThroughScreen) bundle.getSerializable("PassThroughScreen");
        }
        presenter = new InvitationListPresenter(this, this);
        setContentView(R.layout.onboarding_activity_app_top);
        ButterKnife.bind(this);
        // INVISIBLE keeps the guard's space in the layout.
        if (NetworkUtil.isOffline()) {
            mAppTopGuard.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first; the LOGIN target is cleared once used, so
        // returning here does not repeat that redirect.
        if (passThroughScreen != null) {
            switch (passThroughScreen) {
                case LOGIN: {
                    passThroughScreen = null;
                    openLogin();
                    break;
                }
                case FORGET: {
                    // The target is not cleared here; the activity finishes 500 ms later, so each
                    // resume before then posts another redirect.
                    handler.postDelayed(() -> {
                        startActivity(PassForgetActivity.createIntent(this));
                        finish();
                    }, 500);
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("PassThroughScreen", passThroughScreen);
    }

    void onStartClicked() {
        final AppTopDialog dialog = new AppTopDialog();
        dialog.setListener(this);
        showFragment(dialog);
    }

    public enum PassThroughScreen {
        FORGET,
        LOGIN
    }

    /**
     * Login from the button slides up as a modal, while the LOGIN target in onResume calls
     * openLogin without this transition.
     */
    void onLoginClicked() {
        openLogin();
        applyTransition(TransitionType.MODAL_UP);
    }

    /**
     * Unlike onNegative, this opens the walk-through with back set to false.
     */
    @Override
    public void onAppTopDialogNegative() {
        presenter.clearQrRegistration();
        openWalkThrough(false);
    }

}
