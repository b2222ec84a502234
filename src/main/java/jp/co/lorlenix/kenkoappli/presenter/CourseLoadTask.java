/*
 * Second stage of a chained load. It receives the CA022Result list response from the previous
 * step, turns each entry into a LotteryMyCoupon in the results list shared with its
 * InviteChainFunction, then fetches the CA117Result list with the BenefitPresenter's token. An
 * unsuccessful first response ends the chain with an exception, and no second request is sent.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.code.ApiStatus;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca117ListDataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA022Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA117Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.LotteryMyCoupon;

class CourseLoadTask extends DeferredAsyncTask<Void, Void, CACommonResponse<List<CA117Result>>> {
    final InviteChainFunction owner;

    /**
     * Raw-typed response from the preceding request; its result is cast to a CA022Result list only
     * after the success check.
     */
    final CACommonResponse response;

    CourseLoadTask(InviteChainFunction task, CACommonResponse response) {
        owner = task;
        this.response = response;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected CACommonResponse<List<CA117Result>> doInBackgroundSafe(Void... params)
            throws IOException, CoreServerException {
        if (AccountPresenter.isResponseSuccess(response)) {
            List<CA022Result> list = (List<CA022Result>) response.getResult();
            // Adding to owner.results changes a list held outside this task, so any caller holding
            // the same list sees these entries.
            for (CA022Result result : list) {
                LotteryMyCoupon model = new LotteryMyCoupon(result);
                owner.results.add(model);
            }
            return new Ca117ListDataSource(owner.owner.context,
                    owner.owner.listenerKey).fetch(owner.owner.getBearerAuthorization());
        }
        // Reached when the first response is not successful; throwing rejects the returned promise
        // with API_ERROR's code and the original response attached.
        throw new CoreServerException(ApiStatus.API_ERROR.getCode(), response);
    }
}
