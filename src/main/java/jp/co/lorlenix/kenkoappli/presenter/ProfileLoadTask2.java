/*
 * Background task that submits family information through Ca125DataSource. It builds a CA125Body
 * from the pending request code and result code held statically on FamilyInfoPresenter, plus the
 * given list converted by toBodyFamilyInfos.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca125DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA125Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class ProfileLoadTask2 extends DeferredAsyncTask<Void, Void, CACommonResponse<Void>> {

    final FamilyInfoPresenter presenter;

    final List list;

    ProfileLoadTask2(FamilyInfoPresenter presenter, List list) {
        this.presenter = presenter;
        this.list = list;
    }

    @Override
    protected CACommonResponse<Void> doInBackgroundSafe(Void... args) throws IOException, CoreServerException {
        // The static codes are read when the task runs, not when it is created, so they must be
        // set before it executes.
        CA125Body body = new CA125Body(FamilyInfoPresenter.cachedPendingRequestCode, FamilyInfoPresenter.cachedPendingResultCode, presenter.toBodyFamilyInfos(list));
        return new Ca125DataSource(presenter.context, presenter.listenerKey).submit(presenter.getBearerAuthorization(), body);
    }
}
