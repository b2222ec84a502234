/*
 * Shared base for the exercise screens: onCreate builds a HealthRecordPresenter with this activity
 * as its view, and the presenter's callbacks are routed into two hooks for subclasses. Date ranges
 * go through ExerciseCalendarState.clampToRange before reaching presenter.loadPeriod. Loaded
 * records are stored in ExerciseCalendarState before onRecordsLoaded runs, so subclasses read them
 * from there. presenter is null until super.onCreate has run.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise;

import android.os.Bundle;

import java.util.Calendar;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.model.ExerciseRecord;
import jp.co.lorlenix.kenkoappli.model.ExerciseUpdateModel;
import jp.co.lorlenix.kenkoappli.exercise.HealthRecordPresenter;
import jp.co.lorlenix.kenkoappli.exercise.HealthRecordView;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;

public abstract class ExerciseBaseActivity extends BaseActivity implements HealthRecordView {

    protected HealthRecordPresenter presenter;

    abstract void onRecordsLoaded();

    abstract void handleRecord(ExerciseUpdateModel updateModel);

    @Override
    public void onLoading() {
    }

    @Override
    public final void showDetail(ExerciseUpdateModel updateModel) {
        handleRecord(updateModel);
    }

    @Override
    public final void showItems(List<ExerciseRecord> records) {
        // Records are stored first so that onRecordsLoaded, run next, can read them back from
        // ExerciseCalendarState.
        ExerciseCalendarState.loadRecords(records);
        onRecordsLoaded();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new HealthRecordPresenter(this, this);
    }

    final public void loadRecordsFor(Calendar requested) {
        // The requested day is widened to its whole week, so one load covers every day of the week
        // that contains requested.
        Calendar start = DateUtils.startOfWeek(requested);
        Calendar end = DateUtils.endOfWeek(requested);
        loadRecordsBetween(start, end);
    }

    public final void loadRecordsBetween(Calendar requested, Calendar end) {
        // Both ends are clamped separately, so a range that reaches past the allowed dates is cut
        // down before the presenter sees it.
        Calendar start = ExerciseCalendarState.clampToRange(requested);
        end = ExerciseCalendarState.clampToRange(end);

        presenter.loadPeriod(start, end);
    }
}
