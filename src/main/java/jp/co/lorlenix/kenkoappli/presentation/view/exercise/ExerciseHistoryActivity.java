/*
 * Shows weekly exercise history in a ViewPager of WeeklyHistoryFragment pages, filtered by a
 * parent and child exercise type. The start date, the highlighted day index and the exercise
 * selection come from saved state if there is any, otherwise from the launch intent. They are
 * written back in onSaveInstanceState, and the selection is also persisted through the presenter
 * on every pause. Selection changes, day changes and finished loads reach each live fragment
 * through WeeklyHistoryFragment.getAllFragments, not through the adapter.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.ExerciseSelection;
import jp.co.lorlenix.kenkoappli.model.ExerciseType;
import jp.co.lorlenix.kenkoappli.model.ExerciseUpdateModel;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history.WeeklyHistoryFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history.WeeklyHistoryPagerAdapter;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record.ExerciseChildrenView;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record.ExerciseParentView;

public final class ExerciseHistoryActivity extends ExerciseBaseActivity implements ExerciseParentView.ExerciseSelectListener, ExerciseChildrenView.ChildSelectListener {

    private static final String KEY_TARGET_DATE = "TargetDate";
    private static final String KEY_DATE_INDEX = "DateIndex";
    private static final String KEY_EXERCISE = "Exercise";

    /**
     * Exposed to fragments through getSelectedExercise and starts as WALK. The field is final and
     * onCreate changes it with copyFrom, so callers holding this instance see later changes.
     */
    private final ExerciseSelection selectedExercise = new ExerciseSelection(ExerciseType.WALK);
    private WeeklyHistoryPagerAdapter pagerAdapter;

    ExerciseParentView mParentView;

    ExerciseChildrenView mChildrenView;

    ViewPager mViewPager;

    private Calendar targetDate;
    /**
     * Day within the week to highlight; also saved and restored across recreation.
     */
    private int dateIndex;

    public ExerciseSelection getSelectedExercise() {
        return selectedExercise;
    }

    public int getDateIndex() {
        return dateIndex;
    }

    @Override
    public void onExerciseSelected(ExerciseType exerciseType) {
        // The parent is changed first so that the child view receives the updated selection, and
        // then every live fragment redraws its chart.
        selectedExercise.setParent(exerciseType);
        mChildrenView.setSelection(selectedExercise);

        for (WeeklyHistoryFragment fragment : WeeklyHistoryFragment.getAllFragments()) {
            fragment.refreshChart();
        }
    }

    public void showNextWeek() {
        // Moves the pager one position toward 0. At position 0 it does nothing.
        int position = mViewPager.getCurrentItem();
        if (position > 0) {
            mViewPager.setCurrentItem(position - 1);
        }
    }

    @Override
    public void onChildSelected(ExerciseType exerciseType) {
        // Unlike onExerciseSelected, this leaves the child view alone, because the selection came
        // from that view.
        selectedExercise.select(exerciseType);
        List<WeeklyHistoryFragment> fragments = WeeklyHistoryFragment.getAllFragments();
        for (WeeklyHistoryFragment item : fragments) {
            item.refreshChart();
        }
    }

    public void showPreviousWeek() {
        int position = mViewPager.getCurrentItem();
        // Moves one position toward the last page. The bound getCount() - 1 keeps the last page,
        // and an empty adapter, where 0 < -1 fails, from moving.
        if (position < pagerAdapter.getCount() - 1) {
            mViewPager.setCurrentItem(position + 1);
        }
    }

    public void setDateIndex(int index) {
        // Stored before the loop, so a fragment created later can read it through getDateIndex
        // while existing fragments are updated directly.
        dateIndex = index;
        for (WeeklyHistoryFragment item : WeeklyHistoryFragment.getAllFragments()) {
            item.highlightDay(dateIndex);
        }
    }

    public void selectDayOfWeek(int dayOffset) {
        // dayOffset is passed to getDateWeeksAgo unchanged, and loadRecordsFor widens the
        // resulting date to its whole week.
        Calendar targetDate = ExerciseCalendarState.getDateWeeksAgo(dayOffset);
        loadRecordsFor(targetDate);
    }

    void onBackClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes priority over the intent extras, so after recreation the activity
        // keeps the current day and selection instead of the launch values.
        Bundle args = (savedInstanceState == null) ? getIntent().getExtras() : savedInstanceState;
        if (args != null) {
            targetDate = (Calendar) args.getSerializable(KEY_TARGET_DATE);
            dateIndex = args.getInt(KEY_DATE_INDEX, -1);
            // -1 marks an absent index; createIntent only sets TargetDate. The index then comes
            // from the date: a Tuesday gives Calendar.TUESDAY (3) minus 1, which is 2, and Sunday
            // gives 0.
            if (dateIndex < 0) {
                dateIndex = targetDate.get(Calendar.DAY_OF_WEEK) - 1;
            }

            ExerciseSelection recordType = (ExerciseSelection) args.getSerializable(KEY_EXERCISE);
            // With no selection in the bundle, the exercise setting last stored by the presenter
            // is used instead.
            if (recordType == null) {
                recordType = presenter.loadExerciseSetting();
            }
            selectedExercise.copyFrom(recordType);
        }

        setContentView(R.layout.exercise_activity_history);

        // Listeners are attached only after binding, because mParentView and mChildrenView are
        // null until ButterKnife.bind fills them.
        ButterKnife.bind(this, this);
        mParentView.setExerciseSelectListener(this);
        mChildrenView.setChildSelectListener(this);

        FragmentManager fm = getSupportFragmentManager();
        pagerAdapter = new WeeklyHistoryPagerAdapter(fm);
        mViewPager.setAdapter(pagerAdapter);
        // A negative index means the adapter has no page for targetDate, and the pager stays on
        // its default item.
        int position = pagerAdapter.indexOfDate(targetDate);
        if (position >= 0) {
            mViewPager.setCurrentItem(position);
        }

        ExerciseType parent = selectedExercise.getParent();
        mParentView.selectCategory(parent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saved on every pause, not only on exit, so a later launch without an Exercise extra
        // restores this selection through loadExerciseSetting.
        presenter.saveExerciseSetting(selectedExercise);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_TARGET_DATE, targetDate);
        outState.putInt(KEY_DATE_INDEX, dateIndex);
        outState.putSerializable(KEY_EXERCISE, selectedExercise);
    }

    /**
     * Only TargetDate is put into the intent, so onCreate derives dateIndex from the date and
     * takes the exercise selection from the presenter.
     */
    static Intent createIntent(Context context, Calendar date) {
        Intent intent = new Intent(context, ExerciseHistoryActivity.class);
        intent.putExtra(KEY_TARGET_DATE, date);
        return intent;
    }

    @Override
    void onRecordsLoaded() {
        // Every live fragment reloads after each presenter result, whichever week was requested.
        for (WeeklyHistoryFragment fragment : WeeklyHistoryFragment.getAllFragments()) {
            fragment.loadData();
        }
    }

    @Override
    void handleRecord(ExerciseUpdateModel updateModel) {
    }
}
