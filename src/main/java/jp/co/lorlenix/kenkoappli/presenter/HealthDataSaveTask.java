/*
 * Saves a NotificationFrequency value for a user id through CA149DataSource on a DeferredAsyncTask
 * worker for a BenefitPresenter. The response carries no result body (CACommonResponse<Void>), and
 * IOException or CoreServerException rejects the promise.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.code.NotificationFrequency;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA149DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * 健康データ連携設定保存
 */
class HealthDataSaveTask extends DeferredAsyncTask<Void, Void, CACommonResponse<Void>> {
    /**
     * Presenter
     */
    final BenefitPresenter presenter;
    /**
     * 入力情報
     */
    final NotificationFrequency frequency;
    /**
     * 表示ID
     */
    final Long userId;
    /**
     * コンストラクタ
     *
     * @param presenter Presenter
     * @param frequency 入力情報
     * @param userId    表示ID
     */
    HealthDataSaveTask(BenefitPresenter presenter, NotificationFrequency frequency, Long userId) {
        this.presenter = presenter;
        this.frequency = frequency;
        this.userId = userId;
    }
    @Override
    protected CACommonResponse<Void> doInBackgroundSafe(Void... params) throws IOException, CoreServerException {
        // The token is read from the presenter when the task runs. frequency and userId are the
        // values fixed at construction and are passed on unchanged, null included.
        String token = presenter.getAuthorization();
        CA149DataSource source = new CA149DataSource(presenter.context, presenter.listenerKey);
        return source.request(token, frequency, userId);
    }
}
