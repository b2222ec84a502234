/*
 * Performs the CA031 request on a background thread for Ca031Presenter, using the date string,
 * plan type and record ID fixed at construction. Each run builds a new CA031DataSource from the
 * owner's context and listener key. The bearer authorization is read when the task runs, not when
 * it is created. An IOException or CoreServerException rejects the promise and reaches the
 * presenter's fail handler.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA031DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA031Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * CA031 リクエストの非同期処理.
 */
class FetchCa031Task extends DeferredAsyncTask<Void, Void, CACommonResponse<CA031Result>> {

    final Ca031Presenter owner;
    final String formattedDate;
    final PlanType request;
    final Long recordId;

    FetchCa031Task(final Ca031Presenter owner, final String formattedDate,
                   final PlanType request, final Long recordId) {
        this.owner = owner;
        this.formattedDate = formattedDate;
        this.request = request;
        this.recordId = recordId;
    }

    @Override
    protected CACommonResponse<CA031Result> doInBackgroundSafe(final Void... params)
            throws IOException, CoreServerException {
        final CA031DataSource dataSource = new CA031DataSource(owner.context,
                owner.listenerKey);
        return dataSource.request(owner.getBearerAuthorization(), formattedDate, request, recordId);
    }
}
