/*
 * Handles a CA036 response for BenefitPresenter: a successful response pops one pending download
 * target and one timestamp from the shared deques and shows a LotteryRealTimeDrawResult built from
 * them through the presenter's view. The two deques are popped as a pair, so their heads must
 * belong to the same request.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.DoneCallback;

import java.util.Deque;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA036Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.LotteryRealTimeDrawResult;

class HistoryResponseCallback implements DoneCallback<CACommonResponse<CA036Result>> {

    final BenefitPresenter outer;
    final Deque pendingStack;
    final Deque timestampStack;

    HistoryResponseCallback(
            final BenefitPresenter outer, final Deque pendingStack, final Deque timestampStack
    ) {
        this.outer = outer;
        this.pendingStack = pendingStack;
        this.timestampStack = timestampStack;
    }

    @Override
    public void onDone(final CACommonResponse<CA036Result> response) {
        try {
            // On an unsuccessful response neither deque is popped, and the response goes to
            // notifyApiFailure.
            if (!AccountPresenter.isResponseSuccess(response)) {
                outer.notifyApiFailure(outer.view, response);
                return;
            }

            final BenefitPresenter.DownloadPeriod target = (BenefitPresenter.DownloadPeriod) pendingStack.pop();
            final Long timestamp = (Long) timestampStack.pop();
            final CA036Result result = response.getResult();
            final LotteryRealTimeDrawResult model = new LotteryRealTimeDrawResult(result, timestamp, target.campaignId);
            outer.view.showNotice(model);

        } catch (final Throwable e) {
            outer.notifyFailure(outer.view, e);
        }
    }

}
