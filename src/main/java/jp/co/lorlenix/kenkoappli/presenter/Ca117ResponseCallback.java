/*
 * Handles a finished CA117 request for BenefitPresenter. It turns each result into a
 * LotteryWinningTicketModel and shows those models together with campaign items the caller
 * supplied. A non-success response goes to notifyApiFailure, and exceptions go to notifyFailure.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.DoneCallback;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.model.LotteryWinningTicketModel;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA117Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * CA117 レスポンスをシンプルに処理するコールバック.
 */
class Ca117ResponseCallback implements DoneCallback<CACommonResponse<List<CA117Result>>> {

    final BenefitPresenter presenter;
    /**
     * Passed to showCampaigns unchanged; this callback never reads or alters it.
     */
    final List items;

    Ca117ResponseCallback(final BenefitPresenter presenter, List items) {
        this.presenter = presenter;
        this.items = items;
    }

    @Override
    public void onDone(final CACommonResponse<List<CA117Result>> response) {
        try {
            if (AccountPresenter.isResponseSuccess(response)) {
                List<LotteryWinningTicketModel> lotteryWinningTicketModels = new ArrayList();
                // Models keep the server's order. An empty result shows the campaigns with no
                // tickets. A null result throws inside the try and is reported through
                // notifyFailure.
                for (CA117Result winnerInfo : response.getResult()) {
                    lotteryWinningTicketModels.add(new LotteryWinningTicketModel(winnerInfo));
                }
                presenter.view.showCampaigns(items, lotteryWinningTicketModels);
            } else {
                presenter.notifyApiFailure(presenter.view, response);
            }
        } catch (Throwable e) {
            presenter.notifyFailure(presenter.view, e);
        }
    }
}
