/*
 * Background task for HealthRecordPresenter.loadRecords that requests CA-163 records between two
 * dates. loadRecords' done callback reads the returned list and passes it to showRecords.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca163Source;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA163Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * 健康管理記録取得処理を行う内部クラスです。
 *
 */
class LoadRecordsTask extends DeferredAsyncTask<Void, Void, CACommonResponse<List<CA163Result>>> {
    /**
     * ヘルスレコード画面 Presenter
     */
    final HealthRecordPresenter presenter;
    /**
     * 取得開始日
     */
    final Calendar from;
    /**
     * 取得終了日
     */
    final Calendar to;

    LoadRecordsTask(HealthRecordPresenter presenter, Calendar from, Calendar to) {
        this.presenter = presenter;
        this.from = from;
        this.to = to;
    }

    @Override
    protected CACommonResponse<List<CA163Result>> doInBackgroundSafe(Void... __) throws IOException, CoreServerException {
        // The Calendar objects are held by reference, so changing them after construction and
        // before the task runs changes the range that is requested.
        return new Ca163Source(presenter.context, presenter.listenerKey)
                .fetchCa163(presenter.getBearerAuthorization(), from, to);
    }
}
