/*
 * Screen where the user enters a birthday to finish a QR registration. The next button stays
 * disabled until the BirthdayInput reports a selection. A tap shows a progress dialog and passes
 * the birthday to TermsPresenter.decryptQr. The presenter replies with showSuccess, which routes
 * by the QR migration type, or with showQrError or showQrValidationError. Those two show an
 * ErrorDialogFragment with regiType false or true. When a false dialog is dismissed, the QR
 * registration is cleared and the user goes to the app top or the last home.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.AccountMigrationType;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.ErrorDialogFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.BirthdayInput;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.AppTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.UserEditEnrolleeActivity;
import jp.co.lorlenix.kenkoappli.contract.TermsPresenter;
import jp.co.lorlenix.kenkoappli.contract.TermsView;

public final class BirthdayInputActivity extends BaseActivity implements TermsView,
        ErrorDialogFragment.ValidationFailureListener {

    // Widget

    NavBar mNavigationBar;
    BirthdayInput mBirthdayInput;
    View mNextButton;

    private TermsPresenter presenter;


    private void showAlert(String message, boolean regiType) {

        // regiType travels with the dialog and comes back in onValidationDialogDismissed, which
        // tells the two error kinds apart.
        showFragment(ErrorDialogFragment.newInstance(message, regiType));
    }

    @Override
    public void showQrError(String message) {

        dismissProgressDialog();
        showAlert(message, false);
    }

    @Override
    public void showSuccess() {

        dismissProgressDialog();
        hideAsyncProgress();

        // A null profile means no navigation happens and only the progress is hidden.
        AccountMigrationType profile = presenter.getQrMigrationType();

        if (profile != null) {

            switch (profile) {
                // NEW_REGISTRATION opens mail registration, MIGRATION_1 opens enrollee
                // registration with true, and MIGRATION_2 opens the enrollee edit screen. Any
                // other value does nothing, and this screen stays open.
                case NEW_REGISTRATION:
                    startActivity(UserRegisterMailActivity.createIntent(this));
                    break;

                case MIGRATION_1:
                    openRegisterEnrollee(true);
                    break;

                case MIGRATION_2:
                    startActivity(new Intent(this, UserEditEnrolleeActivity.class));
                    break;
            }
        }
    }

    @Override
    public void onValidationDialogDismissed(boolean regiType) {

        // Validation errors (regiType true) leave this screen as it is. Only the other QR errors
        // abandon the registration.
        if (!regiType) {

            // The type is read before clearQrRegistration runs, so routing uses the value from
            // before the clear.
            AccountMigrationType migrationType = presenter.getQrMigrationType();
            presenter.clearQrRegistration();

            if (migrationType != null) {

                switch (migrationType) {
                    case NEW_REGISTRATION:
                        startActivity(AppTopActivity.createIntent(this, null));
                        // Only this route finishes this screen after starting the next one.
                        finish();

                        break;

                    case MIGRATION_1:
                    case MIGRATION_2:
                        navigateToLastHome();

                        break;
                }
            }
        }
    }


    @Override
    public void showQrValidationError(String message) {

        dismissProgressDialog();
        showAlert(message, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        presenter = new TermsPresenter(this, this);

        setContentView(R.layout.initial_activity_birthday_input);
        ButterKnife.bind(this);

        mNavigationBar.setOnLeftLabelClickListener(this::finish);

        // Starts disabled. The listener below then sets it to whatever hasSelection returns each
        // time it fires.
        mNextButton.setEnabled(false);

        mBirthdayInput.setListener(() -> {
            boolean selected = mBirthdayInput.hasSelection();
            mNextButton.setEnabled(selected);
        });
    }


    void onNextClicked() {

        // Ignores repeat taps while a request is in flight. The dialog is dismissed by showSuccess
        // or by either error callback.
        if (isProgressDialogShowing()) {
            return;
        }

        showProgressDialog();
        String birthday = mBirthdayInput.getBirthday();
        presenter.decryptQr(birthday);
    }

    @Override
    protected boolean canGoBack() {

        return true;
    }

}
