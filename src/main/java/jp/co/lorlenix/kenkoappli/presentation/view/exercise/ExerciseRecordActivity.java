/*
 * Runs the weekly exercise recording screen: a RecordWeeklyView picks the day, and the record
 * views show that day's ExerciseRecord from ExerciseCalendarState. At startup the calendar state
 * is reset to the presenter's start date, today is selected and its week is loaded. Later day and
 * week changes load a week only when the target day has no cached record. Saves go through the
 * presenter; its reply in handleRecord closes the input dialog, tracks the screen and reloads
 * either the selected day or the whole week.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.FeatureMenu;
import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.model.ExerciseRecord;
import jp.co.lorlenix.kenkoappli.model.ExerciseType;
import jp.co.lorlenix.kenkoappli.model.ExerciseUpdateModel;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record.AbsRecordGenericView;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record.AbsRecordView;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record.AbsSelectionDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record.ExerciseInputDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record.RecordWeeklyView;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record.SelectionDialogMuscle;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record.SelectionDialogSwim;
import jp.co.lorlenix.kenkoappli.presentation.view.common.ScreenTracker;

public final class ExerciseRecordActivity extends ExerciseBaseActivity implements RecordWeeklyView.DateSelectListener {

    /**
     * Maps exercise types to the MenuItem reported to ScreenTracker after a save. The four swim
     * strokes share SWIMMING and the five body parts share WORKOUT. Types without an entry, such
     * as WEIGHT, are not tracked.
     */
    private static final Map<ExerciseType, MenuItem> exerciseTypeMap;

    static {
        Map<ExerciseType, MenuItem> map = new EnumMap<>(ExerciseType.class);
        map.put(ExerciseType.RUNNING, MenuItem.RUNNING);
        map.put(ExerciseType.CYCLING, MenuItem.CYCLING);
        map.put(ExerciseType.YOGA, MenuItem.YOGA);
        map.put(ExerciseType.CRAWL, MenuItem.SWIMMING);
        map.put(ExerciseType.BREASTSTROKE, MenuItem.SWIMMING);
        map.put(ExerciseType.BACKSTROKE, MenuItem.SWIMMING);
        map.put(ExerciseType.BUTTERFLY, MenuItem.SWIMMING);
        map.put(ExerciseType.CHEST, MenuItem.WORKOUT);
        map.put(ExerciseType.LOWER_BODY, MenuItem.WORKOUT);
        map.put(ExerciseType.BACK, MenuItem.WORKOUT);
        map.put(ExerciseType.ARM, MenuItem.WORKOUT);
        map.put(ExerciseType.STOMACH, MenuItem.WORKOUT);
        map.put(ExerciseType.HANDGRIP, MenuItem.HANDGRIP);

        exerciseTypeMap = map;
    }

    RecordWeeklyView mRecordWeeklyView;

    List<AbsRecordView> mRecordViews;

    AbsRecordGenericView mWeightView;

    /**
     * プレゼンターの日付でカレンダーの状態をリセットする<br>
     */
    private void syncWithSession() {
        Calendar latest = presenter.getCampaignAppStartDate();

        // Runs in onCreate before any load, and again after weight or handgrip saves, so the loads
        // that follow start from a reset state.
        ExerciseCalendarState.reset(latest);
    }

    /**
     * 選択中の日時データを再取得する<br>
     */
    private void selectCurrentDate() {
        Calendar selected = getSelectedDate();
        // Nothing is loaded while the weekly view has no selected day.
        if (selected != null) {
            loadRecordsFor(selected);
        }
    }

    @Override
    void onRecordsLoaded() {
        // The day selected now is used, not the one that was requested, so a load that finishes
        // after the user moved on still refreshes the current day.
        Calendar selected = mRecordWeeklyView.getSelectedDate();
        if (selected == null) {
            return;
        }

        updateRecordViews(selected);

        ExerciseRecord record = ExerciseCalendarState.getRecord(selected);
        // An open swim or muscle selection dialog gets the fresh record; if the day has no record,
        // no dialog is touched.
        if (record != null) {
            showSelectionForDay(record);
        }
    }

    public Calendar getSelectedDate() {
        return mRecordWeeklyView.getSelectedDate();
    }

    public void requestWeightInput() {
        showDialogIfNotVisible(FeatureMenu.EXERCISE_WEIGHT);
    }

    @Override
    public void onPreviousWeek(Calendar selectedDate) {
        // Days outside the allowed range are ignored; the selection and the cached data stay
        // unchanged.
        if (!ExerciseCalendarState.isInRangeNormalized(selectedDate)) {
            return;
        }

        // 要求カレンダーの日時データが存在しなければデータを読み込む
        if (ExerciseCalendarState.getRecord(selectedDate) == null && ExerciseCalendarState.isInRangeNormalized(selectedDate)) {
            loadRecordsFor(selectedDate);
        }
        mRecordWeeklyView.resetSelection();
    }

    public void reloadSelectedDay() {
        Calendar selected = getSelectedDate();
        if (selected != null) {
            // Using the same day for both ends loads only that day, not its week; both ends are
            // still clamped.
            loadRecordsBetween(selected, selected);
        }
    }

    @Override
    public void onNextWeek(Calendar selectedDate) {
        if (!ExerciseCalendarState.isInRangeNormalized(selectedDate)) {
            return;
        }

        // 要求カレンダーの日時データが存在しなければデータを読み込む
        if (ExerciseCalendarState.getRecord(selectedDate) == null && ExerciseCalendarState.isInRangeNormalized(selectedDate)) {
            loadRecordsFor(selectedDate);
        }
        mRecordWeeklyView.deselectAll();
    }

    @Override
    public void onDateSelected(Calendar date) {
        if (!ExerciseCalendarState.isInRangeNormalized(date)) {
            return;
        }

        // The views are refreshed at once, with a null record if none is cached. onRecordsLoaded
        // refreshes them again when the load below returns.
        updateRecordViews(date);

        // 要求カレンダーの日時データが存在しなければデータを読み込む
        if (ExerciseCalendarState.getRecord(date) == null) {
            loadRecordsFor(date);
        }
    }

    private void updateRecordViews(Calendar date) {
        // The weekly view's date is set first, so it matches the record shown even when called
        // from onRecordsLoaded.
        mRecordWeeklyView.setSelectedDate(date);
        ExerciseRecord record = ExerciseCalendarState.getRecord(date);

        for (AbsRecordView view : mRecordViews) {
            view.setData(record);
        }
    }

    void onBackClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        syncWithSession();

        setContentView(R.layout.exercise_activity_record);

        ButterKnife.bind(this, this);
        mRecordWeeklyView.setDateSelectListener(this);
        // Today is selected before the load, so onRecordsLoaded finds a selected day and fills the
        // views when the records arrive.
        Calendar now = DateUtils.today();
        mRecordWeeklyView.setSelectedDate(now);
        loadRecordsFor(DateUtils.today());
        ScreenTracker.track(MenuItem.EXERCISE_RECORD);
    }

    void onHistoryClicked() {
        // The selected day, which may be null, becomes the history screen's TargetDate.
        startActivity(ExerciseHistoryActivity.createIntent(this, mRecordWeeklyView.getSelectedDate()));
    }

    public void showSelectionDialog(ExerciseType exerciseType) {
        if (exerciseType == null) {
            return;
        }

        Calendar target = getSelectedDate();
        DialogFragment dialog = null;
        // Only SWIM and MUSCLE_TRAINING have a selection dialog. Other types do nothing, and so
        // does a repeat call while that dialog is showing, because showDialog checks the tag.
        switch (exerciseType) {
        case SWIM:
            dialog = SelectionDialogSwim.newInstance(target);
            break;
        case MUSCLE_TRAINING:
            dialog = SelectionDialogMuscle.newInstance(target);
            break;
        }
        if (dialog != null) {
            showDialog(dialog);
        }
    }

    @Override
    public void onPopupAction(FeatureMenu feature) {
        // The progress dialog is dismissed for every feature before the switch; features other
        // than EXERCISE_WEIGHT go to the base class.
        dismissProgressDialog();
        switch (feature) {
        case EXERCISE_WEIGHT:
            mWeightView.openInputDialog();
            break;
        default:
            super.onPopupAction(feature);
            break;
        }
    }

    @Override
    void handleRecord(ExerciseUpdateModel updateModel) {
        // An ExerciseInputDialog still shown under its class-name tag is dismissed once the
        // presenter reports the update.
        String className = ExerciseInputDialog.class.getSimpleName();
        FragmentManager fm = getSupportFragmentManager();
        DialogFragment dialog = (DialogFragment) fm.findFragmentByTag(className);
        if (dialog != null) {
            dialog.dismiss();
        }

        ExerciseType type = updateModel.getExercise();

        MenuItem target = exerciseTypeMap.get(type);
        if (target != null) {
            ScreenTracker.track(target);
        }

        // 体重と握力は週全体を、それ以外は選択日のみを再読み込みする
        if (type == ExerciseType.WEIGHT || type == ExerciseType.HANDGRIP) {
            syncWithSession();
            selectCurrentDate();
        } else {
            reloadSelectedDay();
        }

        if (type == ExerciseType.WEIGHT) {
            presenter.reload();
        }
    }

    public void saveRecord(String date, ExerciseType type, float value) {
        // Weights above 300.0 are rejected with an error dialog before any model is built. Exactly
        // 300.0 passes, and no other type is range-checked here.
        if (type == ExerciseType.WEIGHT && value > 300.0f) {
            showErrorDialogByResId(R.string.LT0006, R.string.exercise_weight_validation_error);
            return;
        }
        ExerciseUpdateModel updateModel = new ExerciseUpdateModel(date, type, value);
        presenter.saveRecord(updateModel);
    }

    private void showSelectionForDay(ExerciseRecord record) {
        FragmentManager fm = getSupportFragmentManager();

        String className = SelectionDialogSwim.class.getSimpleName();
        // The swim dialog is looked up first, and the muscle dialog only when it is absent, so at
        // most one dialog receives the record.
        AbsSelectionDialog dialog = (AbsSelectionDialog) fm.findFragmentByTag(className);
        if (dialog != null) {
            dialog.setRecord(record);
            return;
        }

        className = SelectionDialogMuscle.class.getSimpleName();
        dialog = (AbsSelectionDialog) fm.findFragmentByTag(className);
        if (dialog != null) {
            dialog.setRecord(record);
        }
    }

    public void showDialog(DialogFragment newDialog) {
        // The class's simple name is the fragment tag, so this method adds at most one dialog of
        // each class at a time.
        String className = newDialog.getClass().getSimpleName();
        FragmentManager fm = getSupportFragmentManager();

        if (fm.findFragmentByTag(className) == null) {
            newDialog.show(fm, className);
        }
    }
}
