/*
 * Pipe step for a promise chain. When the CA022Result list request resolves, pipeDone starts a
 * CourseLoadTask with that response and returns its promise, so the chain continues to the
 * CA117Result list.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.DonePipe;
import org.jdeferred.Promise;
import org.jdeferred.android.AndroidDeferredManager;

import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA022Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA117Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class InviteChainFunction implements DonePipe<CACommonResponse<List<CA022Result>>,
        CACommonResponse<List<CA117Result>>, Throwable, Void> {
    final BenefitPresenter owner;
    /**
     * Raw list shared with CourseLoadTask, which appends one LotteryMyCoupon per CA022Result to
     * it.
     */
    final List results;

    InviteChainFunction(BenefitPresenter presenter, List results) {
        owner = presenter;
        this.results = results;
    }

    @Override
    public Promise<CACommonResponse<List<CA117Result>>, Throwable, Void> pipeDone(
            CACommonResponse<List<CA022Result>> response) {
        return new AndroidDeferredManager().when(new CourseLoadTask(this, response));
    }
}
