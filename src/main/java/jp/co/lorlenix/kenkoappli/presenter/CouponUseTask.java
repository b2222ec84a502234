/*
 * Background task that builds a CA019 body with couponNo as the coupon id and sends it through
 * Ca019DataSource with the presenter's bearer authorization. The response is returned unchanged as
 * the task's result.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca019DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA019Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA019Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * Applies for the coupon through CA019.
 */
class CouponUseTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA019Result>> {

    final BenefitPresenter presenter;
    final long couponNo;

    CouponUseTask(BenefitPresenter presenter, long couponNo) {
        this.presenter = presenter;
        this.couponNo = couponNo;
    }

    @Override
    protected CACommonResponse<CA019Result> doInBackgroundSafe(Void... params) throws IOException, CoreServerException {
        final CA019Body body = new CA019Body();
        body.setCouponId(couponNo);
        // Uses the presenter's context and listenerKey, so the task must be created by a presenter
        // that has both set.
        return new Ca019DataSource(presenter.context, presenter.listenerKey).fetch(presenter.getBearerAuthorization(), body);
    }
}
