package jp.co.lorlenix.kenkoappli.presenter.support;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.code.IntroductionSource;
import jp.co.lorlenix.kenkoappli.code.OnboardingStep;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.presenter.ContractPresenter;
import jp.co.lorlenix.kenkoappli.presenter.ContractView;

/**
 * Exposes ContractPresenter's flows; the saved callback is reported as unsupported, and a validated
 * update is sent on through the view.
 */
public final class DetailPresenter extends CoreDelegate implements ContractView {

        /**
     * コールバック
     */
    private final DetailView        view;

    private final ContractPresenter helper;

    public DetailPresenter(final Context c, final DetailView callback) {
        super(c, callback);

        this.view = callback;
        this.helper = new ContractPresenter(c, this);
    }


    @Override
    public void onContractRequested() {
        view.sendProfileWithoutValidation();
    }

    /**
     * Reads progress synchronously. A null result means there is no step, and the screen goes on
     * to the user's home, so showDetail is never called with null.
     */
    public void loadDetail() {
        final OnboardingStep result = helper.getInitialRegistrationProgress();

        if (result == null) {
            updateState(true);
        } else {
            view.showDetail(result);
        }
    }

    @Override
    public void showInfo(final UserProfileModel item) {
        view.showItem(item);
    }

    /**
     * This screen does not handle saves, so the event goes to reportUnsupported.
     */
    @Override
    public void showSaved(final UserProfileModel item) {
        reportUnsupported(view);
    }

    @Override
    public void showSuccess() {
        view.sendProfileWithoutValidation();
    }

    /**
     * Sends the contract with the false flag, as SyncPresenter does.
     */
    public void sendContract(final UserProfileModel item) {
        helper.sendContract(item, false);
    }

    public void requestUpdate(final UserProfileModel item) {
        helper.requestUpdate(item);
    }

    @Override
    public void showDialog() {
        view.onEmpty();
    }

    public void applyFilter(final IntroductionSource source) {
        helper.loadInfoByType(source);
    }
}
