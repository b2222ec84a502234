/*
 * sendContract and the static syncItem route a profile into ContractPresenter, and this class
 * receives that presenter's reports as its ContractView. Four of those reports go to
 * reportUnsupported, while showDialog calls the SyncView's onEmpty.
 */
package jp.co.lorlenix.kenkoappli.presenter.support;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.presenter.ContractPresenter;
import jp.co.lorlenix.kenkoappli.presenter.ContractView;

public final class SyncPresenter extends CoreDelegate implements ContractView {

    private final SyncView          view;

    private final ContractPresenter helper;

    public SyncPresenter(final Context c, final SyncView callback) {
        super(c, callback);

        this.view = callback;
        this.helper = new ContractPresenter(c, this);
    }

    /**
     * Static, so it needs no presenter instance; the item goes straight to ContractPresenter's
     * cacheInfo.
     */
    public static void syncItem(final UserProfileModel item) {
        ContractPresenter.cacheInfo(item);
    }

    /**
     * This presenter has no screen method for this report, so it is passed to reportUnsupported
     * along with the view.
     */
    @Override
    public void onContractRequested() {
        reportUnsupported(view);
    }

    @Override
    public void showInfo(final UserProfileModel item) {
        reportUnsupported(view);
    }

    @Override
    public void showSaved(final UserProfileModel item) {
        reportUnsupported(view);
    }

    @Override
    public void showSuccess() {
        reportUnsupported(view);
    }

    /**
     * Sends the contract with the false flag, as DetailPresenter.sendContract does.
     */
    public void sendContract(final UserProfileModel item) {
        helper.sendContract(item, false);
    }

    @Override
    public void showDialog() {
        view.onEmpty();
    }
}
