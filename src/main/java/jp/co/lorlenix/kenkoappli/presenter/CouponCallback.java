/*
 * Done callback for a CA023 response on the benefit presenter. On success it shows the result's
 * coupon URL on the view as a message. Otherwise it reports the response through the presenter's
 * API-failure path.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.DoneCallback;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA023Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class CouponCallback implements DoneCallback<CACommonResponse<CA023Result>> {

    final BenefitPresenter presenter;

    CouponCallback(BenefitPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onDone(CACommonResponse<CA023Result> response) {
        // The catch covers errors raised while reading the result, such as a null result, and
        // sends them to the general failure path so they do not escape into the promise.
        try {
            if (AccountPresenter.isResponseSuccess(response)) {

                String url = response.getResult().getCouponUrl();
                presenter.view.showMessage(url);
            }
            else {
                presenter.notifyApiFailure(presenter.view, response);
            }
        } catch (Throwable t) {

            presenter.notifyFailure(presenter.view, t);
        }
    }

}
