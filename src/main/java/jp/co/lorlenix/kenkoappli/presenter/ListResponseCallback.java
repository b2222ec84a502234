/*
 * Done handler for a BenefitPresenter list request. On a successful response it maps each
 * CA007Result to a LotteryStepHistoryModel and gives the list to the presenter's view. Otherwise
 * it reports an API failure. Any Throwable from mapping or from the view callback is caught and
 * reported through notifyFailure.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.DoneCallback;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA007Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.LotteryStepHistoryModel;

class ListResponseCallback implements DoneCallback<CACommonResponse<List<CA007Result>>> {

    final BenefitPresenter presenter;

    ListResponseCallback(BenefitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDone(CACommonResponse<List<CA007Result>> response) {
        try {
            // The success check is the static AccountPresenter test, so it matches the one the
            // other presenters use.
            if (AccountPresenter.isResponseSuccess(response)) {
                List<LotteryStepHistoryModel> results = new ArrayList<>();
                for (CA007Result rawData : response.getResult()) {
                    results.add(new LotteryStepHistoryModel(rawData));
                }
                // A Throwable thrown inside showItemList is also caught below, so a view error
                // comes back to the same view as a failure.
                presenter.view.showItemList(results);
            } else {
                this.presenter.notifyApiFailure(presenter.view, response);
            }
        } catch (Throwable e) {
            this.presenter.notifyFailure(presenter.view, e);
        }
    }
}
