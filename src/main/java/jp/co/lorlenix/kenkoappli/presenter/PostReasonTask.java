/*
 * Sends the reason for Ca004Presenter on a background thread. When the task runs, the reason type
 * and text are set on a new CA004Body and submitted through a Ca004DataSource with the owner's
 * bearer authorization. An IOException or CoreServerException rejects the promise, and
 * Ca004Presenter then reports it through notifyFailure.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca004DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA004Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * 理由送信APIの非同期処理.
 *
 */
class PostReasonTask extends DeferredAsyncTask<Void, Void, CACommonResponse<Void>> {

    final Ca004Presenter owner;
    final String reasonType;
    final String reason;

    PostReasonTask(final Ca004Presenter owner, final String reasonType,
                   final String reason) {
        this.owner = owner;
        this.reasonType = reasonType;
        this.reason = reason;
    }

    @Override
    protected CACommonResponse<Void> doInBackgroundSafe(final Void... params) throws IOException, CoreServerException {
        final CA004Body body = new CA004Body();
        body.setReasonType(reasonType);
        body.setReason(reason);
        final Ca004DataSource dataSource = new Ca004DataSource(owner.context, owner.listenerKey);
        return dataSource.submit(owner.getBearerAuthorization(), body);
    }
}
