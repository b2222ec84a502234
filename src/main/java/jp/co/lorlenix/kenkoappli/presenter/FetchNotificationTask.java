/*
 * Background task that fetches a single CA017 notification through Ca017DataSource.fetch,
 * authorized with the notification presenter's bearer value.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca017DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA017Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * お知らせ通知情報取得タスククラスです。
 */
class FetchNotificationTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA017Result>> {

    final NotificationPresenter presenter;

    /**
     * A boxed Long forwarded unchanged to fetch. It is filled from the attachmentId argument of
     * NotificationPresenter.loadNotificationDetail.
     */
    final Long id;

    FetchNotificationTask(NotificationPresenter presenter, Long id) {
        this.presenter = presenter;
        this.id = id;
    }

    @Override
    protected CACommonResponse<CA017Result> doInBackgroundSafe(Void... params) throws IOException, CoreServerException {
        return new Ca017DataSource(presenter.context, presenter.listenerKey).fetch(presenter.getBearerAuthorization(), id);
    }

}
