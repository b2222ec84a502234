/*
 * Done handler for a CA021 request: a successful response is wrapped in a CouponDetailModel and
 * shown through the presenter's view, and an unsuccessful one goes to the presenter's
 * notifyApiFailure.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.DoneCallback;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA021Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.CouponDetailModel;

class ApplyResultCallback implements DoneCallback<CACommonResponse<CA021Result>> {

    final BenefitPresenter presenter;

    ApplyResultCallback(BenefitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDone(CACommonResponse<CA021Result> ca021Response) {
        // Any exception from the success check, the model constructor or the view call is caught
        // here and reported through notifyFailure, so it never escapes the promise callback.
        try {
            if (AccountPresenter.isResponseSuccess(ca021Response)) {
                CA021Result ca021Result = ca021Response.getResult();
                CouponDetailModel couponDetailModel = new CouponDetailModel(ca021Result);
                presenter.view.showDetail(couponDetailModel);
            } else {
                presenter.notifyApiFailure(presenter.view, ca021Response);
            }
        } catch (Throwable t) {
            presenter.notifyFailure(presenter.view, t);
        }
    }
}
