/*
 * Handles a finished CA019 request for BenefitPresenter by showing the lottery outcome or
 * reporting the failure.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.DoneCallback;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA019Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class MyCouponCallback implements DoneCallback<CACommonResponse<CA019Result>> {

    final BenefitPresenter presenter;

    MyCouponCallback(BenefitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDone(CACommonResponse<CA019Result> response) {
        try {
            // A response that fails isResponseSuccess goes to notifyApiFailure. Only a successful
            // response is read for the coupon id and the dead-stock flag.
            if (AccountPresenter.isResponseSuccess(response)) {
                presenter.view.showLotteryResult(response.getResult().getMyCouponId(), response.getResult().isDeadStockFlag());
            } else {
                presenter.notifyApiFailure(presenter.view, response);
            }
        } catch (Throwable throwable) {
            presenter.notifyFailure(presenter.view, throwable);
        }
    }

}
