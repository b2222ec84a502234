/*
 * Done callback for BenefitPresenter's CA-033 list. It turns each result into a CampaignModel and
 * calls showMessages on the presenter's view, or reports an API failure when the response is not
 * successful.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.DoneCallback;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.model.CampaignModel;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA033Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * 一覧取得成功時の処理を行う内部クラスです。
 *
 */
class ListResponseConsumer implements DoneCallback<CACommonResponse<List<CA033Result>>> {
    /**
     * Presenter
     */
    final BenefitPresenter presenter;

    ListResponseConsumer(BenefitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDone(CACommonResponse<List<CA033Result>> response) {
        try {
            if (AccountPresenter.isResponseSuccess(response)) {
                List<CampaignModel> list = new ArrayList<>();
                // A null result makes this loop throw NullPointerException, which the catch below
                // turns into a notifyFailure call instead of an empty list.
                for (CA033Result result : response.getResult()) {
                    list.add(new CampaignModel(result));
                }
                presenter.view.showMessages(list);
            } else {
                presenter.notifyApiFailure(presenter.view, response);
            }
        } catch (Throwable e) {
            presenter.notifyFailure(presenter.view, e);
        }
    }
}
