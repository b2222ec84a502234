/*
 * Background task that fetches one CA016 notification list for NotificationPresenter. The boolean
 * chooses the info type id, and the id, page and category are passed through to
 * CA016DataSource.fetch unchanged.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.code.InfoType;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA016DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA016Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * 一覧データ取得タスククラスです。
 */
class FetchNotificationListTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA016Result>> {

    final NotificationPresenter presenter;

    /**
     * Decides the info type sent to the server.
     */
    final boolean external;

    final Long id;

    final int page;

    final PlanType category;

    FetchNotificationListTask(NotificationPresenter presenter, boolean external, Long id, int page, PlanType category) {
        this.presenter = presenter;
        this.external = external;
        this.id = id;
        this.page = page;
        this.category = category;
    }

    @Override
    protected CACommonResponse<CA016Result> doInBackgroundSafe(Void... params) throws IOException, CoreServerException {
        // When external is true the request uses InfoType.EXTERNAL_CAMPAIGN's id; otherwise it
        // uses InfoType.ALL's id. The id and category may be null and are forwarded as they are.
        return new CA016DataSource(presenter.context, presenter.listenerKey).fetch(presenter.getBearerAuthorization(),
                external ? InfoType.EXTERNAL_CAMPAIGN.getId() : InfoType.ALL.getId(), id, page, category);
    }

}
