/*
 * Callbacks for HealthRecordPresenter: a loading signal after a profile save, the saved exercise
 * update and the converted record list.
 */
package jp.co.lorlenix.kenkoappli.exercise;

import java.util.List;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.model.ExerciseRecord;
import jp.co.lorlenix.kenkoappli.model.ExerciseUpdateModel;

public interface HealthRecordView extends DelegateCallback {
    void onLoading();

    void showDetail(ExerciseUpdateModel detail);

    void showItems(List<ExerciseRecord> items);
}
