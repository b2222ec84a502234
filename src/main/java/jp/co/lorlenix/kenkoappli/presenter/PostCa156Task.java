/*
 * Posts a CA156Body for BenefitPresenter on a background thread. The body is already built by the
 * caller and goes through a new CA156DataSource with the bearer authorization read at run time.
 * The response resolves the promise, and any exception rejects it.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import jp.co.lorlenix.kenkoappli.data.datasource.CA156DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA156Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * CA156 非同期処理.
 */
class PostCa156Task extends DeferredAsyncTask<Void, Void, CACommonResponse<Void>> {
    final BenefitPresenter owner;
    final CA156Body body;

    PostCa156Task(final BenefitPresenter owner, final CA156Body body) {
        this.owner = owner;
        this.body = body;
    }

    @Override
    protected CACommonResponse<Void> doInBackgroundSafe(final Void... voids) throws Exception {
        final CA156DataSource dataSource = new CA156DataSource(owner.context, owner.listenerKey);
        return dataSource.request(owner.getBearerAuthorization(), body);
    }
}
