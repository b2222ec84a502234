/*
 * Sends a prepared CA104 body in the background for the profile info presenter and returns the
 * CA104 result response. The caller builds the body, and it is sent unchanged.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca104Source;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA104Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA104Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * プロフィール更新Task。
 */
class ProfileUpdateTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA104Result>> {
    final ProfileInfoPresenter presenter;
    final CA104Body body;

    /**
     * コンストラクタ。
     *
     * @param presenter プロフィール情報Presenter
     * @param body 更新情報
     */
    ProfileUpdateTask(ProfileInfoPresenter presenter, CA104Body body) {
        this.presenter = presenter;
        this.body = body;
    }

    @Override
    protected CACommonResponse<CA104Result> doInBackgroundSafe(Void... unused) throws IOException, CoreServerException {
        // The bearer authorization is read when the task runs, not when it is created, so it
        // reflects the presenter's state at that moment.
        Ca104Source source = new Ca104Source(presenter.context, presenter.listenerKey);
        return source.fetchCa104(presenter.getBearerAuthorization(), body);
    }
}
