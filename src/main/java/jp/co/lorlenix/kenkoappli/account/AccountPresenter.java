/*
 * Forwards fetchMember to a MainPresenter and checkEnrollee to the acceptInvite method of a
 * RegisterPresenter. Each service is given its own inner delegate as callback, and both delegates
 * relay to the same AccountView: a message becomes showAuthToken, a version id goes to
 * showVersionId and an accepted invite becomes onEnrolleeChecked. The view is also handed to each
 * delegate's base class, so callbacks a delegate does not override are handled there.
 */
package jp.co.lorlenix.kenkoappli.account;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.config2.ListCallbackBase;
import jp.co.lorlenix.kenkoappli.config2.UnsupportedViewBase;
import jp.co.lorlenix.kenkoappli.model.EnrolleeUserModel;
import jp.co.lorlenix.kenkoappli.presenter.MainPresenter;
import jp.co.lorlenix.kenkoappli.presenter.RegisterPresenter;

public final class AccountPresenter extends CoreDelegate {

    private final AccountView view;
    private final MainPresenter searchService;
    private final RegisterPresenter pageLoader;

    public AccountPresenter(Context activity, AccountView view) {
        super(activity, view);
        this.view = view;
        this.searchService = new MainPresenter(activity, new AccountResultDelegate());
        this.pageLoader = new RegisterPresenter(activity, new AccountViewDelegate());
    }

    public void fetchMember(String oneTimeToken) {
        // The one-time token is passed through as is.
        this.searchService.fetchMember(oneTimeToken);
    }

    public void checkEnrollee(EnrolleeUserModel model, String authToken) {
        this.pageLoader.acceptInvite(model, authToken);
    }

    private final class AccountResultDelegate extends UnsupportedViewBase {

        AccountResultDelegate() {
            super(AccountPresenter.this.view);
        }

        @Override
        public void showMessage(String message) {
            // The message string from MainPresenter is passed to showAuthToken without change.
            AccountPresenter.this.view.showAuthToken(message);
        }

        @Override
        public void showVersionId(Integer result) {
            AccountPresenter.this.view.showVersionId(result);
        }
    }

    private final class AccountViewDelegate extends ListCallbackBase {

        AccountViewDelegate() {
            super(AccountPresenter.this.view);
        }

        @Override
        public void onInviteAccepted() {
            AccountPresenter.this.view.onEnrolleeChecked();
        }
    }
}
