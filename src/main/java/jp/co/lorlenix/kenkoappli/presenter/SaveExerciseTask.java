/*
 * Background task for HealthRecordPresenter.saveRecord that sends one exercise record through the
 * CA-164 source. The response has no result, so saveRecord's done callback only checks whether the
 * call succeeded.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.model.ExerciseUpdateModel;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca164Source;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * 運動記録更新処理を行う内部クラスです。
 */
class SaveExerciseTask extends DeferredAsyncTask<Void, Void, CACommonResponse<Void>> {
    /**
     * 記録画面のPresenterオブジェクト
     */
    final HealthRecordPresenter presenter;
    /**
     * ヘルスレコード入力モデルオブジェクト
     */
    final ExerciseUpdateModel exercise;

    SaveExerciseTask(HealthRecordPresenter presenter, ExerciseUpdateModel exercise) {
        this.presenter = presenter;
        this.exercise = exercise;
    }

    @Override
    protected CACommonResponse<Void> doInBackgroundSafe(Void... __) throws IOException, CoreServerException {
        // Sends the date text, exercise code and value as read from the model when the task runs.
        // A null exercise type throws NullPointerException, which rejects the promise.
        return new Ca164Source(presenter.context, presenter.listenerKey)
                .fetchCa164(presenter.getBearerAuthorization(), exercise.getDateText(),
                        exercise.getExercise().getCode(), exercise.getValue());
    }
}
