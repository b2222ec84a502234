/*
 * Base for screens that drive a RegisterPresenter. DelegateView handles the shared callbacks, and
 * every RegisterView result defaults to CoreDelegate.reportUnsupported. A subclass overrides only
 * the results its screen expects, and any other result that arrives is reported rather than
 * ignored.
 */
package jp.co.lorlenix.kenkoappli.config2;

import java.util.ArrayList;

import jp.co.lorlenix.kenkoappli.model.ContractorEmailModel;
import jp.co.lorlenix.kenkoappli.model.InsuredModel;
import jp.co.lorlenix.kenkoappli.model.InviteMailModel;
import jp.co.lorlenix.kenkoappli.presenter.RegisterView;

/**
 * RegisterView for a RegisterPresenter: the common callbacks go to the DelegateCallback, and each
 * result a subclass does not override is reported as unsupported.
 */
public abstract class ListCallbackBase extends DelegateView implements RegisterView {

    /**
     * Same object as DelegateView's callback, kept here because that field is private.
     */
    private final DelegateCallback callback;

    protected ListCallbackBase(DelegateCallback callback) {
        super(callback);
        this.callback = callback;
    }

    @Override
    public void showCourseList(ArrayList<InsuredModel> insuredList) {
        CoreDelegate.reportUnsupported(callback);
    }

    @Override
    public void showStepInfo(InviteMailModel inviteMail) {
        CoreDelegate.reportUnsupported(callback);
    }

    /**
     * An overload separate from DelegateView.showUserInfo(UserProfileModel), which still forwards
     * to the callback.
     */
    @Override
    public void showUserInfo(ContractorEmailModel contractorEmail, boolean contractor) {
        CoreDelegate.reportUnsupported(callback);
    }

    @Override
    public void onInviteAccepted() {
        CoreDelegate.reportUnsupported(callback);
    }

    @Override
    public void onProfileSaved() {
        CoreDelegate.reportUnsupported(callback);
    }

    @Override
    public void onStepSaved() {
        CoreDelegate.reportUnsupported(callback);
    }
}
