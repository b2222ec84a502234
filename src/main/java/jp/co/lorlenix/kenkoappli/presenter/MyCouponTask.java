/*
 * Sends a CA023 request in the background for BenefitPresenter, carrying one coupon id in the
 * request body.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA023DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA023Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA023Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class MyCouponTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA023Result>> {

    final BenefitPresenter presenter;
    final long couponId;

    MyCouponTask(BenefitPresenter presenter, long couponId) {
        this.presenter = presenter;
        this.couponId = couponId;
    }

    @Override
    protected CACommonResponse<CA023Result> doInBackgroundSafe(Void... aVoid) throws IOException, CoreServerException {
        // A new body is built on each run with only the coupon id set, and the other CA023Body
        // fields keep that class's defaults.
        CA023Body body = new CA023Body();
        body.setMyCouponId(couponId);
        // Authorization is taken from the presenter at run time. An IOException or
        // CoreServerException propagates and rejects the task's promise.
        return new CA023DataSource(presenter.context, presenter.listenerKey).request(presenter.getAuthorization(), body);
    }
}
