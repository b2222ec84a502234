/*
 * Done callback for a CA022 coupon list. A failed response goes to notifyApiFailure. Otherwise the
 * list is scanned for the first coupon whose my-coupon id equals couponNo, and that coupon is
 * shown as a LotteryMyCoupon campaign. Any throwable raised along the way is passed to
 * notifyFailure instead of escaping the callback.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.DoneCallback;

import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA022Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.LotteryMyCoupon;

/**
 * Finds the coupon with the given number in the CA022 list of the user's coupons and shows it;
 * a list without it shows nothing.
 */
class CouponMatchCallback implements DoneCallback<CACommonResponse<List<CA022Result>>> {

    final BenefitPresenter presenter;
    final long couponNo;

    CouponMatchCallback(BenefitPresenter presenter, long couponNo) {
        this.presenter = presenter;
        this.couponNo = couponNo;
    }

    @Override
    public void onDone(CACommonResponse<List<CA022Result>> response) {
        try {
            // Success is judged by AccountPresenter.isResponseSuccess; a failed response never
            // reaches the loop.
            if (!AccountPresenter.isResponseSuccess(response)) {
                presenter.notifyApiFailure(presenter.view, response);
                return;
            }
            for (CA022Result coupon : response.getResult()) {
                // The null check has to come first, because comparing a null id with the long
                // would unbox it and throw. Only the first match is shown.
                if (coupon.getMyCouponId() != null && coupon.getMyCouponId() == couponNo) {
                    presenter.view.showCampaign(new LotteryMyCoupon(coupon));
                    return;
                }
            }
        } catch (Throwable throwable) {
            // Also catches a null result list, which makes the for-each throw
            // NullPointerException.
            presenter.notifyFailure(presenter.view, throwable);
        }
    }
}
