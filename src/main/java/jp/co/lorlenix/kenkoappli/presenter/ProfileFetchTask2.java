package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA157DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA157Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * プロフィール取得リクエスト
 */
class ProfileFetchTask2 extends DeferredAsyncTask<Void, Void, CACommonResponse<CA157Result>> {
    /**
     * Presenter
     */
    final ProfilePresenter presenter;
    /**
     * 紹介コード
     */
    final String introduceCode;
    /**
     * コンストラクタ
     *
     * @param presenter Presenter
     * @param introduceCode 紹介コード
     */
    ProfileFetchTask2(ProfilePresenter presenter, String introduceCode) {
        this.presenter = presenter;
        // introduceCode is stored as given and sent unchanged. Null or empty values are passed on
        // to CA157DataSource.
        this.introduceCode = introduceCode;
    }
    /**
     * Runs in the background. The token is taken from the presenter at run time, not at
     * construction.
     */
    @Override
    protected CACommonResponse<CA157Result> doInBackgroundSafe(Void... params) throws IOException, CoreServerException {
        String token = presenter.getAuthorization();
        CA157DataSource source = new CA157DataSource(presenter.context, presenter.listenerKey);
        return source.request(token, introduceCode);
    }
}
