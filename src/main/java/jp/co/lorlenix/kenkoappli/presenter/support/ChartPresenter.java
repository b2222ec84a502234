/*
 * Connects a ChartView screen to two helpers: EmailPresenter, which reports back to this class as
 * its EmailView, and RegisterPresenter, which reports through the inner ChartListener. startTimer
 * loads user info that ends in showChart, and authenticate saves a profile whose completion
 * becomes onUpdate. loadData requests a one-time token, reported via onTokenSent. update hands the
 * email and token to changeEmail, and onEmailChanged is forwarded to the view's onError.
 */
package jp.co.lorlenix.kenkoappli.presenter.support;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.config2.ListCallbackBase;
import jp.co.lorlenix.kenkoappli.model.ContractorEmailModel;
import jp.co.lorlenix.kenkoappli.presenter.EmailPresenter;
import jp.co.lorlenix.kenkoappli.presenter.EmailView;
import jp.co.lorlenix.kenkoappli.presenter.RegisterPresenter;

public final class ChartPresenter extends CoreDelegate implements EmailView {

    private final ChartView         view;

    private final EmailPresenter    helper;

    private final RegisterPresenter chartHelper;

    public ChartPresenter(final Context c, final ChartView callback) {
        super(c, callback);

        this.view = callback;

        this.helper = new EmailPresenter(c, this);
        // view is assigned above first because ChartListener's constructor passes it to
        // ListCallbackBase; swapping the steps would pass null.
        this.chartHelper = new RegisterPresenter(c, new ChartListener());
    }

    public void startTimer() {
        chartHelper.loadUserInfo();
    }

    @Override
    public void onEmailChanged() {
        view.onError();
    }

    public void loadData(final String email) {
        helper.sendOneTimeToken(email);
    }

    @Override
    public void onTokenSent() {
        view.onTokenSent();
    }

    public void update(final String email, final String token) {
        helper.changeEmail(email, token);
    }

    public void authenticate(final ContractorEmailModel result) {
        chartHelper.saveProfile(result);
    }

    private final class ChartListener extends ListCallbackBase {

        ChartListener() {
            super(view);
        }

        @Override
        public void showUserInfo(final ContractorEmailModel result, final boolean isEmpty) {
            // The isEmpty flag is dropped, so showChart receives only the model.
            view.showChart(result);
        }

        @Override
        public void onProfileSaved() {
            view.onUpdate();
        }
    }
}
