/*
 * Done callback for ItemListPresenter's CA-033 list. On success it wraps each CA033Result in a
 * CampaignModel and shows the list on itemListView, and otherwise it reports an API failure. An
 * exception during conversion or display is caught and passed to notifyFailure.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.DoneCallback;

import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.model.CampaignModel;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA033Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * 一覧取得成功時の処理を行う内部クラスです。
 *
 */
class ListConsumer implements DoneCallback<CACommonResponse<List<CA033Result>>> {
    /**
     * Presenter
     */
    final ItemListPresenter presenter;

    ListConsumer(ItemListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDone(CACommonResponse<List<CA033Result>> response) {
        try {
            if (AccountPresenter.isResponseSuccess(response)) {
                List<CA033Result> results = response.getResult();
                LinkedList<CampaignModel> models = new LinkedList<>();
                // A null result list shows an empty list instead of failing, whereas
                // ListResponseConsumer has no such check.
                if (results != null) {
                    for (CA033Result result : results) {
                        models.add(new CampaignModel(result));
                    }
                }
                presenter.itemListView.showItems(models);
            } else {
                presenter.notifyApiFailure(presenter.itemListView, response);
            }
        } catch (Throwable throwable) {
            presenter.notifyFailure(presenter.itemListView, throwable);
        }
    }
}
