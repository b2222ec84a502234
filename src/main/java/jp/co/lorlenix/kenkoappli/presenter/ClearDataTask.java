package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca116DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * ローカルデータクリア処理を行う内部クラスです。
 *
 */
class ClearDataTask extends DeferredAsyncTask<Void, Void, CACommonResponse<Void>> {
    /** 招待コード入力画面 Presenter */
    final InvitationPresenter presenter;

    /**
     * コンストラクタ
     * @param presenter 招待コード入力画面 Presenter
     */
    ClearDataTask(InvitationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected CACommonResponse<Void> doInBackgroundSafe(Void... __) throws IOException, CoreServerException {
        // Only runs CA-116 and always returns null, so the completion callback gets a
        // null response and must not read it.
        Ca116DataSource dataSource =
                new Ca116DataSource(presenter.context, presenter.listenerKey);
        dataSource.fetch();

        return null;
    }
}
