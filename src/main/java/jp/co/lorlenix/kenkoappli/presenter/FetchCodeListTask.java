/*
 * Background task for BenefitPresenter that requests the CA-033 list for one plan type. The
 * response resolves the caller's promise, and an IOException or CoreServerException rejects it.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA033DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA033Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * 一覧取得処理を行う内部クラスです。
 */
class FetchCodeListTask extends DeferredAsyncTask<Void, Void, CACommonResponse<List<CA033Result>>> {
    /** Presenter */
    final BenefitPresenter presenter;
    /**
     * プランタイプ
     */
    final PlanType type;

    FetchCodeListTask(BenefitPresenter presenter, PlanType type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    protected CACommonResponse<List<CA033Result>> doInBackgroundSafe(Void... __) throws IOException, CoreServerException {
        // The plan type is fixed at construction, so every run of this object asks for the same
        // plan. The bearer token is read at run time.
        return new CA033DataSource(presenter.context, presenter.listenerKey).request(presenter.getBearerAuthorization(), type);
    }
}
