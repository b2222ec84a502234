/*
 * Sends a user profile through a ContractPresenter and registers itself as the ContractView, so
 * the repository answers to this object. A dialog callback becomes the screen's contract-sent
 * event, and every other callback is reported as unsupported.
 */
package jp.co.lorlenix.kenkoappli.contract;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.presenter.ContractPresenter;
import jp.co.lorlenix.kenkoappli.presenter.ContractView;

/**
 * Presenter for the contract send. Of the ContractView callbacks, only onContractSent is
 * forwarded.
 */
public final class PasswordPresenter extends CoreDelegate implements ContractView {

    private final PasswordView view;
    private final ContractPresenter passwordRepository;

    public PasswordPresenter(Context context, PasswordView view) {
        super(context, view);
        this.view = view;
        this.passwordRepository = new ContractPresenter(context, this);
    }

    public void sendContract(UserProfileModel model) {
        // The false flag separates this send from the registration send in
        // UserRegisterProfilePresenter, which passes true.
        passwordRepository.sendContract(model, false);
    }

    /**
     * Callbacks this screen does not expect are passed to reportUnsupported.
     */
    @Override
    public void onContractRequested() {
        reportUnsupported(view);
    }

    @Override
    public void showInfo(UserProfileModel model) {
        reportUnsupported(view);
    }

    @Override
    public void showSaved(UserProfileModel model) {
        reportUnsupported(view);
    }

    @Override
    public void showSuccess() {
        reportUnsupported(view);
    }

    @Override
    public void showDialog() {
        // A dialog callback is taken as meaning the contract has been sent.
        view.onContractSent();
    }
}
