/*
 * Submits a contractor e-mail to the CA108 API on a background thread for RegisterPresenter. The
 * ContractorEmailModel given at construction is converted to a CA108Body inside
 * doInBackgroundSafe, so the conversion also runs off the main thread. A new Ca108Source then
 * sends the body with the bearer authorization read at run time. An IOException or
 * CoreServerException rejects the promise.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.model.ContractorEmailModel;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca108Source;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA108Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * CA108 API非同期処理.
 */
class PostCa108Task extends DeferredAsyncTask<Void, Void, CACommonResponse<Void>> {
    final RegisterPresenter owner;
    final ContractorEmailModel request;

    PostCa108Task(final RegisterPresenter owner,
                  final ContractorEmailModel request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    protected CACommonResponse<Void> doInBackgroundSafe(final Void... params) throws IOException, CoreServerException {
        final CA108Body body = new CA108Body(request);

        final Ca108Source dataSource = new Ca108Source(owner.context, owner.listenerKey);
        return dataSource.fetchCa108(owner.getBearerAuthorization(), body);
    }

}
