/*
 * Passes a sign-in with a password and an email to a SignInPresenter and forwards its success
 * callback to the ScanView.
 */
package jp.co.lorlenix.kenkoappli.contract;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.presenter.SignInPresenter;
import jp.co.lorlenix.kenkoappli.presenter.SignInView;

public final class ScanPresenter extends CoreDelegate implements SignInView {

    private final ScanView view;
    private final SignInPresenter scanRepository;

    public ScanPresenter(Context context, ScanView view) {
        super(context, view);
        this.view = view;
        this.scanRepository = new SignInPresenter(context, this);
    }

    public void signIn(String password, String email) {
        // The password comes first and the email second, in the same order SignInPresenter.signIn
        // takes them. Both are strings, so swapping them would still compile but would send the
        // wrong values.
        scanRepository.signIn(password, email);
    }

    @Override
    public void onSignInSuccess() {
        view.onSignInSuccess();
    }
}
