package jp.co.lorlenix.kenkoappli.presenter;

import f.a.a.b_2;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca142DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA142Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * Task。
 */
class RecordTask extends b_2<Void, Void, CACommonResponse<CA142Result>> {
    final AppTopPresenter presenter;

    /**
     * コンストラクタ。
     * @param presenter アプリ TOPPresenter
     */
    RecordTask(AppTopPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The whole CA142 record is fetched with the current auth token. No parameters are sent.
     */
    @Override
    protected CACommonResponse<CA142Result> a(Void... unused) throws IOException, CoreServerException {
        Ca142DataSource source = new Ca142DataSource(this.presenter.context, this.presenter.listenerKey);
        return source.fetch(this.presenter.getAuthToken());
    }
}
