/*
 * Shows one week of exercise history as a bar chart with a scale, a value label, day cells and
 * arrows, one page per week counted back from the latest. onCreate reads the page position and
 * registers the instance in a static position map. onCreateView binds the views, sets up the week
 * row and arrows, and calls loadData, which copies that week's records from ExerciseCalendarState
 * and then calls refreshChart. refreshChart derives seven daily values and a shared scale, and
 * highlightDay marks the day chosen in the hosting ExerciseHistoryActivity. The fragment also
 * reports taps and arrow clicks to that activity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextPaint;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.model.ExerciseRecord;
import jp.co.lorlenix.kenkoappli.model.ExerciseSelection;
import jp.co.lorlenix.kenkoappli.model.ExerciseType;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.ExerciseCalendarState;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.ExerciseHistoryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.ExerciseViewHelper;

/**
 * 体操履歴画面の週間画面を表示するフラグメント。
 */
public final class WeeklyHistoryFragment extends Fragment implements DayOfWeekSelectListener {
    TextView mDurationView;

    BarGraphScaleView mBarGraphScaleView;

    BarGraphValueView mBarGraphValueView;

    BarGraphChartView mBarGraphChartView;

    BarGraphObjectiveStepsView mObjectiveStepsView;

    BarGraphWeeklyView mBarGraphWeeklyView;

    View mLeftArrow;
 
    View mRightArrow;

    /**
     * Maps each page position to its live fragment and is read by getAllFragments. onCreate adds
     * entries, and onDestroy removes an entry only if it is still this instance, so a newer
     * fragment for the same position is not dropped.
     */
    private static final SparseArray<WeeklyHistoryFragment> fragmentsByPosition = new SparseArray<>();

    /**
     * Records for the shown week, keyed by date. The TreeMap keeps the keys in ascending date
     * order, which getFirstDay relies on.
     */
    private final Map<Calendar, ExerciseRecord> dayValues = new TreeMap<>();

    /**
     * Weeks back from the latest: 0 is the newest week and getWeekCount() - 1 is the oldest.
     */
    private int pagePosition;

    public WeeklyHistoryFragment() {
    }

    static Fragment newInstance(final int position) {
        final Bundle args = new Bundle();
        args.putInt("PagePosition", position);
        final Fragment fragment = new WeeklyHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns a new list in ascending position order, so callers can iterate it while fragments
     * are created or destroyed.
     */
    public static List<WeeklyHistoryFragment> getAllFragments() {
        final List<WeeklyHistoryFragment> result = new LinkedList<>();

        for (int i = 0, size = fragmentsByPosition.size(); i < size; i++) {
            result.add(fragmentsByPosition.valueAt(i));
        }

        return result;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.exercise_fragment_bar_graph, container, false);
        ButterKnife.bind(this, view);

        // 初回表示時などにTextViewの幅がとれないので、ViewTreeObserverに登録する
        final ViewTreeObserver vto = mDurationView.getViewTreeObserver();
        vto.addOnPreDrawListener(new DurationPreDrawListener(this));

        mBarGraphChartView.setDayOfWeekSelectListener(this);
        mBarGraphWeeklyView.setDayOfWeekSelectListener(this);

        // pagePosition is already set here, because onCreate runs before onCreateView.
        final Calendar sunday = ExerciseCalendarState.getDateWeeksAgo(pagePosition);
        mBarGraphWeeklyView.setWeek(sunday);

        if (pagePosition == 0) {
            // 最新の週では右矢印を隠す
            mRightArrow.setVisibility(View.INVISIBLE);
        }

        // With a single week, both arrows are hidden, because position 0 is then also the oldest.
        if (pagePosition >= ExerciseCalendarState.getWeekCount() - 1) {
            // 最古の週では左矢印を隠す
            mLeftArrow.setVisibility(View.INVISIBLE);
        }

        loadData();

        return view;
    }

    /**
     * Scales the font so the text fills about 90% of the view width, then caps it at 18dp
     * converted to pixels. For example, a 300px view and text measuring 200px at 20px size give 20
     * × 1.5 × 0.9 = 27px before the cap. Empty text measures 0, which gives an infinite rate, so
     * the cap applies.
     */
    final void adjustDurationTextSize() {
        final int width = mDurationView.getWidth();
        if (width == 0) { // 幅を取得できない時は何もしない
            return;
        }

        // テキストの幅はPaintで計測する
        final TextPaint paint = mDurationView.getPaint();
        final float textWidth = paint.measureText(mDurationView.getText().toString());
        final float widthRate = (float) width / textWidth;
        final float TEXT_POISITION_FIX_RATE = 0.90f;
        final float scale = Math.min(paint.getTextSize() * widthRate * TEXT_POISITION_FIX_RATE,
                ViewUtils.dpToPx(getActivity(), 18f));
        
        mDurationView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragmentsByPosition.get(pagePosition) == this) {
            fragmentsByPosition.remove(pagePosition);
        }
    }

    /**
     * Both the chart and the day row report here. The index becomes the activity's date index,
     * which refreshChart later reads back through getDateIndex.
     */
    @Override
    public void onDaySelected(final int dayOfWeek) {
        final ExerciseHistoryActivity activity = (ExerciseHistoryActivity) getActivity();
        activity.setDateIndex(dayOfWeek);
    }

    /**
     * Builds seven values indexed 0 to 6 from Calendar.DAY_OF_WEEK minus 1, so Sunday is 0. A day
     * with no record stays at -1, and highlightDay treats that as nothing to show.
     */
    private float[] getValues(final ExerciseSelection item) {
        final float[] values = new float[7];

        for (int i = 0; i < 7; i++) {
            values[i] = -1f;
        }

        for (final Calendar day : getDayKeys()) {
            final ExerciseRecord dayActivity = dayValues.get(day);
            final int dayOfWeek = day.get(Calendar.DAY_OF_WEEK);
            values[dayOfWeek - 1] = dayActivity.getValue(item);
        } // for
        return values;
    }

    /**
     * Returns the keys in the TreeMap's ascending order, so index 0 is the earliest recorded day.
     */
    private Calendar[] getDayKeys() {
        final Set<Calendar> keys = dayValues.keySet();
        return keys.toArray(new Calendar[dayValues.size()]);
    }

    private float[] getDailyValues() {
        return getValues(getHistory());
    }

    /**
     * Same layout as getValues, but each entry holds the day's capped objective value.
     * refreshChart uses it only for walking.
     */
    private float[] getWeeklySteps() {
        final float[] values = new float[7];

        for (int i = 0; i < 7; i++) {
            values[i] = -1f;
        }

        for (final Calendar day : getDayKeys()) {
            final ExerciseRecord dayActivity = dayValues.get(day);
            final int recordedSteps = dayActivity.getCappedObjectiveValue();
            final int dayOfWeek = day.get(Calendar.DAY_OF_WEEK);
            values[dayOfWeek - 1] = recordedSteps;
        } // for
        return values;
    }

    /**
     * ExerciseCalendarStateから必要なアクティビティデータを取得する。
     */
    public void loadData() {
        // An empty result leaves the previous records, date range text and chart unchanged.
        final Map<Calendar, ExerciseRecord> newRecords = ExerciseCalendarState.getWeekRecords(pagePosition);
        if (newRecords.isEmpty()) {
            return;
        }

        dayValues.clear();
        dayValues.putAll(newRecords);

        // formatDateRange cannot return null here, because dayValues has just been filled with at
        // least one entry.
        final String duration = formatDateRange();
        mDurationView.setText(duration);

        refreshChart();
    }

    private Calendar getFirstDay() {
        final Calendar[] days = getDayKeys();
        if (days.length > 0) {
            return (Calendar) days[0].clone();
        }

        return null;
    }

    private String formatDateRange() {
        final Calendar day = getFirstDay();
        if (day == null) {
            return null;
        }

        final Calendar startDay = DateUtils.getFirstDayOfWeek(day);
        final Calendar endDay = DateUtils.getLastDayOfWeek(day);

        final String formattedStart = DateUtils.formatDate(startDay);
        final String formattedEnd = DateUtils.formatDate(endDay);
        return formattedStart + "\u301C" + formattedEnd;
    }

    private ExerciseSelection getHistory() {
        final ExerciseHistoryActivity activity = (ExerciseHistoryActivity) getActivity();
        return activity.getSelectedExercise();
    }

    /**
     * グラフの表示を更新する。
     */
    public void refreshChart() {
        final ExerciseSelection selection = getHistory();

        float[] values = getDailyValues();

        final int scaleMax;
        // For walking, the scale covers both the daily values and the objective values, so the
        // bars and the objective line share one maximum. Other types scale to the daily values
        // alone.
        if (selection.getParent() == ExerciseType.WALK) {
            final float[] steps = getWeeklySteps();
            scaleMax = findMaxScale(values, steps);
            mObjectiveStepsView.setVisibility(View.VISIBLE);
            mObjectiveStepsView.setData(steps, scaleMax);
        } else {
            scaleMax = findMaxScale(values);
            mObjectiveStepsView.setVisibility(View.INVISIBLE);
        }
        mBarGraphScaleView.setScaleMaxValue(scaleMax);
        mBarGraphChartView.setBarValues(values, scaleMax);

        final ExerciseHistoryActivity activity = (ExerciseHistoryActivity)getActivity();
        highlightDay(activity.getDateIndex());
    }

    /**
     * Finds the largest value across all the arrays, starting from 0 so arrays of only -1 give 0,
     * and passes it to niceScaleStep.
     */
    private static int findMaxScale(final float[]... values) {
        float max = 0;
        for (final float[] vs : values) {
            for (final float v : vs) {
                max = Math.max(v, max);
            }
        }
        return ExerciseViewHelper.niceScaleStep(max);
    }

    /**
     * Maps a day index from 0 to 6 to a date in the shown week. If that date falls before the
     * calendar's start date or after its end date, the selection moves to that boundary's weekday
     * instead. For example, index 1 (Monday) in a week whose start date is a Wednesday becomes
     * index 3. Nothing is highlighted when the week has no records or the chosen day's value is
     * -1.
     */
    public void highlightDay(final int dayOfWeek) {
        ExerciseCalendarState.getWeeklyRecords();

        final Calendar day = getFirstDay();
        if (day == null) {
            return;
        }

        final Calendar startDay = DateUtils.getFirstDayOfWeek(day);
        // This changes only a copy, because getFirstDay already cloned the key, so dayValues is
        // untouched.
        startDay.add(Calendar.DATE, dayOfWeek);
        
        final Calendar startCalendar = ExerciseCalendarState.getStartDate();
        final Calendar endDate = ExerciseCalendarState.getEndDate();

        final int selectedDayOfWeek;
        if (startDay.before(startCalendar)) {
            selectedDayOfWeek = startCalendar.get(Calendar.DAY_OF_WEEK) - 1;
        } else if (startDay.after(endDate)) {
            selectedDayOfWeek = endDate.get(Calendar.DAY_OF_WEEK) - 1;
        } else {
            selectedDayOfWeek = dayOfWeek;
        }

        final float[] values = getDailyValues();
        final float selectedValue = values[selectedDayOfWeek];

        if (selectedValue >= 0) {
            // Recordable types show the value with its fraction. Other types truncate it to an
            // int, so 7.8 shows as 7.
            if (getHistory().getActiveType().isRecordable()) {
                mBarGraphValueView.setValue(selectedDayOfWeek, selectedValue);
            } else {
                mBarGraphValueView.setValue(selectedDayOfWeek, (int) selectedValue);
            }

            mBarGraphChartView.selectBar(selectedDayOfWeek);
            mBarGraphWeeklyView.setSelectedIndex(selectedDayOfWeek);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 保存された状態がなければ引数からページ位置を取得する
        Bundle arguments = savedInstanceState;
        if (arguments == null) {
            arguments = getArguments();
        }
        if (arguments != null) {
            pagePosition = arguments.getInt("PagePosition");
            // When there is no data since that week, the activity is asked to select a day for
            // this position.
            if (!ExerciseCalendarState.hasDataSinceWeeksAgo(pagePosition)) {
                final ExerciseHistoryActivity activity = (ExerciseHistoryActivity) getActivity();
                activity.selectDayOfWeek(pagePosition);
            }
        }
        // If there were no arguments, the fragment is still registered, under the default position
        // 0.
        fragmentsByPosition.put(pagePosition, this);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("PagePosition", pagePosition);
    }

    void onLeftArrowClicked() {
        final ExerciseHistoryActivity activity = (ExerciseHistoryActivity)getActivity();
        activity.showPreviousWeek();
    }

    void onRightArrowClicked() {
        final ExerciseHistoryActivity activity = (ExerciseHistoryActivity)getActivity();
        activity.showNextWeek();
    }
}
