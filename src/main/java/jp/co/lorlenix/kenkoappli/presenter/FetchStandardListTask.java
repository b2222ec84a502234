/*
 * Background task for ItemListPresenter that requests the CA-033 list. ListConsumer takes this
 * result type and reads the same presenter's itemListView.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.util.List;

import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.data.datasource.CA033DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA033Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * 一覧取得処理を行う内部クラスです。
 */
class FetchStandardListTask extends DeferredAsyncTask<Void, Void, CACommonResponse<List<CA033Result>>> {
    /** Presenter */
    final ItemListPresenter presenter;

    FetchStandardListTask(ItemListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected CACommonResponse<List<CA033Result>> doInBackgroundSafe(Void... __) throws Exception {
        // Unlike FetchCodeListTask, the plan type is fixed to PlanType.STANDARD, so the
        // constructor takes no plan argument.
        return new CA033DataSource(presenter.context, presenter.listenerKey).request(
                presenter.getBearerAuthorization(), PlanType.STANDARD);
    }
}
