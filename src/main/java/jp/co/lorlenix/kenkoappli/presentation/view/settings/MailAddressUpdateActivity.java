/*
 * Shows the e-mail address currently in use and lets the user enter a new one and send it.
 * onCreate binds the views through ButterKnife and creates a ProfilePresenter with this activity
 * as its view. On each onResume it shows the progress dialog and asks the presenter for account
 * info. Results come back through the ProfileView callbacks showUserInfo, showProgress and onBack,
 * which close the dialog, report an error or show a message. currentAddress survives recreation
 * through the saved-state bundle under "CurrentAddress".
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.presenter.support.ProfilePresenter;
import jp.co.lorlenix.kenkoappli.presenter.support.ProfileView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;

public final class MailAddressUpdateActivity extends BaseActivity implements ProfileView {

    /**
     * Address last shown on screen. It is null until showUserInfo runs or a saved state restores
     * it, and showProgress treats null as a failed load.
     */
    private String currentAddress;

    NavBar navBar;

    TextView mCurrentEmailView;

    EditText mEditText;

    View mSendButton;

    private ProfilePresenter presenter;

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity_mail_address_update);
        // Must follow setContentView so the views exist, and must precede the uses of navBar and
        // mCurrentEmailView below.
        ButterKnife.bind(this);

        presenter = new ProfilePresenter(this, this);

        navBar.setOnLeftLabelClickListener(this::finish);

        String address;
        // On first creation there is no bundle, so currentAddress stays null here until
        // showUserInfo fills it in.
        if (savedInstanceState != null) {
            address = savedInstanceState.getString("CurrentAddress");
            currentAddress = address;
        }
        mCurrentEmailView.setText(currentAddress);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, so the shown address is fetched again each
        // time the screen comes back to the front.
        showProgressDialog();
        presenter.requestAccountInfo();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("CurrentAddress", currentAddress);
    }

    void onSendClicked() {
        Editable text = mEditText.getText();
        // Empty input sends nothing and opens no dialog; onTextChanged also keeps the button
        // disabled while the field is empty.
        if (!TextUtils.isEmpty(text)) {
            String address;
            address = text.toString();

            showProgressDialog();
            presenter.loadProfile(address);
        }
    }

    /**
     * Enables the send button only while the field holds at least one character; deleting the last
     * character disables it again.
     */
    void onTextChanged() {
       if (TextUtils.isEmpty(mEditText.getText())) {
           mSendButton.setEnabled(false);
       } else {
           mSendButton.setEnabled(true);
       }
    }

    @Override
    public void onBack() {
        dismissProgressDialog();
        new MessageDialog(this, R.string.common_mail_completed_dialog_title, R.string.mail_address_update_mail_send_dialog_message).show(this);
    }

    /**
     * With no address loaded yet, this reports a communication error; otherwise it only closes the
     * progress dialog and leaves the shown address as it is.
     */
    @Override
    public void showProgress() {
        if (currentAddress == null) {
            showCommunicationError();
        } else {
            dismissProgressDialog();
        }
    }

    @Override
    public void showUserInfo(UserProfileModel newProfile) {
        dismissProgressDialog();
        currentAddress = newProfile.getEmail();
        mCurrentEmailView.setText(currentAddress);
    }

    /**
     * Every close path, including the nav bar's left label, passes through here, so the push-right
     * animation follows each finish.
     */
    @Override
    public void finish() {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

}
