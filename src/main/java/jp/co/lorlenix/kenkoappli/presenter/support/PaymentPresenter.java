/*
 * Drives a payment screen through RegisterPresenter, whose results come back through the inner
 * PaymentListener, and GracePeriodPresenter, which reports to this class as its GracePeriodView.
 * Loading user info ends in showPayment, saving a step ends in onDone, and saving a profile ends
 * in onUpdate. setCallback starts a contract validation, and onContractChecked answers the stored
 * PaymentCallback with the contractor, insured and family flags.
 */
package jp.co.lorlenix.kenkoappli.presenter.support;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.config2.ListCallbackBase;
import jp.co.lorlenix.kenkoappli.model.ContractorEmailModel;
import jp.co.lorlenix.kenkoappli.model.EnrolleeUserModel;
import jp.co.lorlenix.kenkoappli.presenter.GracePeriodPresenter;
import jp.co.lorlenix.kenkoappli.presenter.GracePeriodView;
import jp.co.lorlenix.kenkoappli.presenter.RegisterPresenter;

public final class PaymentPresenter extends CoreDelegate implements GracePeriodView {

        /**
     * コールバック
     */
    private final PaymentView         view;

    private final RegisterPresenter   helper;
    private final GracePeriodPresenter presenterHelper;
    /**
     * A one-shot receiver for the next validation result. It is null until setCallback runs and
     * null again after a delivery; the constructor's parameter named callback is the PaymentView,
     * not this field.
     */
    private PaymentCallback           callback;

    public PaymentPresenter(final Context c, final PaymentView callback) {
        super(c, callback);

        this.view = callback;

        // view is set above first because PaymentListener's constructor passes it to
        // ListCallbackBase.
        final PaymentListener listener = new PaymentListener();
        this.helper = new RegisterPresenter(c, listener);
        presenterHelper = new GracePeriodPresenter(c, this);
    }

    public void loadUserInfo() {
        helper.loadUserInfo();
    }

    @Override
    public void onContractChecked(final String newContractNumber,
                            final String appVersion, final boolean isEmpty) {
        // With no stored callback, a result is dropped. If setCallback runs twice before the first
        // validation answers, the first result goes to the second callback and the later one is
        // dropped.
        if (callback != null) {

            // The flags are read from RegisterPresenter when the result arrives; the three
            // arguments are not used.
            final boolean isContractor = helper.isContractor(),
                    isInsured = helper.isInsured(), isFamily = helper.isFamily();

            callback.onResult(isContractor, isInsured, isFamily);

            callback = null;
        }
    }

    public void applyDetail(final EnrolleeUserModel step) {
        helper.saveStep(step, false);
    }

    public void applyPayment(final ContractorEmailModel result) {
        helper.saveProfile(result);
    }


    @Override
    public void showGraceExpiredDialog(final boolean isEmpty) {
        //No-Op
    }

    @Override
    public void showGracePeriodDialog(final boolean isAuth, final int countLimit) {
        //NO-Op
    }

    @Override
    public void showContractedSiteNotice() {
        //No-Op
    }

    public void setCallback(final PaymentCallback cbk,
                            final boolean updateContractDate) {
        this.callback = cbk;

        if (updateContractDate) {
            presenterHelper.clearPreferenceKeys();
        }

        // Always starts a validation, whose result reaches onContractChecked.
        presenterHelper.validate(false);
    }

    private final class PaymentListener extends ListCallbackBase {

        PaymentListener() {
            super(view);
        }

        @Override
        public void showUserInfo(final ContractorEmailModel result,
                             final boolean isEmpty) {
            view.showPayment(result, isEmpty);
        }

        @Override
        public void onStepSaved() {
            view.onDone();
        }

        @Override
        public void onProfileSaved() {
            view.onUpdate();
        }
    }

    @FunctionalInterface
    public interface PaymentCallback {
        void onResult(final boolean isContractor, final boolean isInsured, final boolean isFamily);
    }
}
