/*
 * Done callback for the CA020 request. On success it turns each CA020Result into a CouponModel,
 * keeping the reply's order, and passes the list to showEntries; otherwise it reports the API
 * failure.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.DoneCallback;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.model.CouponModel;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA020Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class ContentListCallback implements DoneCallback<CACommonResponse<List<CA020Result>>> {
    final BenefitPresenter presenter;

    ContentListCallback(BenefitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDone(CACommonResponse<List<CA020Result>> response) {
        try {
            if (AccountPresenter.isResponseSuccess(response)) {
                List<CouponModel> contents = new ArrayList<>();
                // An empty result list still reaches showEntries, as an empty list.
                for (CA020Result result : response.getResult()) {
                    final CouponModel model = new CouponModel(result);
                    contents.add(model);
                }
                presenter.view.showEntries(contents);
            } else {
                presenter.notifyApiFailure(presenter.view, response);
            }
        } catch (Throwable e) {
            presenter.notifyFailure(presenter.view, e);
        }
    }
}
