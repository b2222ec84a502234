/*
 * Background task that wraps the SecretQuestionModel in a CA130Body and submits it. The bearer
 * token is built from the given token by AccountPresenter.toBearerToken.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import jp.co.lorlenix.kenkoappli.model.SecretQuestionModel;
import jp.co.lorlenix.kenkoappli.data.datasource.CA130DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA130Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA130Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class SubmitTask3 extends DeferredAsyncTask<Void, Void, CACommonResponse<CA130Result>> {

    final SubmitPresenter2 presenter;

    final SecretQuestionModel contract;
    final String token;

    SubmitTask3(SubmitPresenter2 presenter, SecretQuestionModel contract, String token) {
        this.presenter = presenter;
        this.contract = contract;
        this.token = token;
    }

    @Override
    protected CACommonResponse doInBackgroundSafe(Void... args) throws Exception {
        CA130Body body = new CA130Body(contract);
        return new CA130DataSource(presenter.context, presenter.listenerKey).submit(AccountPresenter.toBearerToken(token), body);
    }
}
