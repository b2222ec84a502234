/*
 * Background task for HealthCheckPresenter2 that submits a risk check result through CA-134. It
 * sets the version id on the model, builds the request body from that model and returns the
 * server's response.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.model.RiskCheckModel;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA134DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA134Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * 保存処理を行う内部クラスです。
 *
 */
class SaveCA134Task extends DeferredAsyncTask<Void, Void, CACommonResponse<Void>> {
    /** Presenter */
    final HealthCheckPresenter2 presenter;

    /** 更新対象のリスクチェック結果モデル情報 */
    final RiskCheckModel riskCheckModel;
    /** リスクチェック版区分 */
    final Integer id;

    SaveCA134Task(HealthCheckPresenter2 presenter, RiskCheckModel riskCheckModel, Integer id) {
        this.presenter = presenter;
        this.riskCheckModel = riskCheckModel;
        this.id = id;
    }

    @Override
    protected CACommonResponse<Void> doInBackgroundSafe(Void... __) throws IOException, CoreServerException {
        CA134DataSource dataSource = new CA134DataSource(presenter.context, presenter.listenerKey);
        String bearerToken = presenter.getBearerAuthorization();

        // This changes the caller's model object itself, not a copy, and it must run before the
        // body is built from the model. A null id is passed on as it is.
        riskCheckModel.setVersionId(id);
        CA134Body body = new CA134Body(riskCheckModel);
        return dataSource.submit(bearerToken, body);
    }
}
