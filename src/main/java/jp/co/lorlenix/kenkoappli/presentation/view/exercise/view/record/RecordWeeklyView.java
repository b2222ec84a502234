/*
 * A one-week calendar strip: seven DayOfWeekView cells from Sunday to Saturday, a date label and
 * left and right arrows. The constructor fills the cells with the current week. It shows an arrow
 * only when the boundary day of the neighbouring week lies within ExerciseCalendarState's range.
 * Arrow clicks do not move the cells; they hand the adjacent week's Saturday or Sunday to
 * DateSelectListener. The owner then shifts the cells with resetSelection or deselectAll, and both
 * end in refresh, which clamps the selection, updates the arrows and label, and reports the
 * selected date. Cell taps arrive through onDateSelected and are forwarded to the listener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.ExerciseCalendarState;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.DayOfWeekView;

public final class RecordWeeklyView extends FrameLayout
        implements DayOfWeekView.OnDateSelectListener {

    /**
     * The owner must react to onNextWeek or onPreviousWeek by shifting the cells, because the
     * arrows alone change nothing on screen.
     */
    public interface DateSelectListener {

        /**
         * 次の週へ進む
         *
         * @param newDate 次の週の日曜日
         */
        void onNextWeek(@NonNull Calendar newDate);

        /**
         * 前の週へ戻る
         *
         * @param newDate 前の週の土曜日
         */
        void onPreviousWeek(@NonNull Calendar newDate);

        /**
         * 指定された日付が選択状態にされた
         *
         * @param selectedDate 新しく選択された日付
         */
        void onDateSelected(@NonNull Calendar selectedDate);
    }

    /**
     * Package-private, like the other bound fields, so RecordWeeklyView$$ViewBinder can assign
     * them from the layout.
     */
    TextView mDateIndicationView;

    void onLeftArrowClicked() {
        // Without a listener an arrow click has no effect, since moving between weeks is left to
        // the owner.
        if (dateSelectListener != null) {
            Calendar newSaturday = getLastSaturday();
            dateSelectListener.onPreviousWeek(newSaturday);
        }
    }

    void onRightArrowClicked() {
        if (dateSelectListener != null) {
            Calendar newSunday = getNextSunday();
            dateSelectListener.onNextWeek(newSunday);
        }
    }

    /**
     * Index 0 is the Sunday cell; the week-boundary helpers read only this cell's date.
     */
    List<DayOfWeekView> mDayOfWeekViews;

    View mLeftArrow;

    View mRightArrow;

    private DateSelectListener dateSelectListener;

    public RecordWeeklyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated with this view as its root, so the calendar views become this
        // view's children and can be bound from it.
        View content = inflater.inflate(R.layout.exercise_view_calendar, this);
        // Binding must run before the loop, because mDayOfWeekViews is null until then.
        ButterKnife.bind(this, content);
        List<Calendar> weekdays = getWeeklyCalenders();
        // Cell i receives the start-of-week date plus i days; for example, with the week starting
        // on the 7th, cell 3 gets the 10th.
        for (int i = 0, n = mDayOfWeekViews.size(); i < n; ++i) {
            Calendar date = weekdays.get(i);
            DayOfWeekView view = mDayOfWeekViews.get(i);
            view.setDate(date);
            view.setOnSelectListener(this);
        }
        // No refresh runs during construction, so the arrow visibility is set here directly.
        updateArrowVisibility();
    }

    /**
     * 不適切な日付が選択されていないか確認し、必要なら適切な日付に差し替える。
     * 選択可能な日付は ExerciseCalendarState の有効範囲内で、選択中の日付は先頭あるいは末尾に
     * 強制的に移動させられる。
     */
    private void refresh() {
        // Clamping runs first, so the arrows, the label and the listener all see the corrected
        // selection.
        clampSelectedDate();
        updateArrowVisibility();

        Calendar date = getSelectedDate();
        // When no cell is selected, the label and the listener are left untouched.
        if (date != null) {
            showDateText(date);
            if (dateSelectListener != null) {
                dateSelectListener.onDateSelected(date);
            }
        }
    }

    /**
     * 曜日選択ビューに対してOnSelectListenerインターフェースがイベントを通知する。
     * 選択された曜日ビューの日付を、自身のDateSelectListenerに、日付通知として渡す。
     */
    private void notifyDateSelected(@NonNull Calendar toSelect) {
        // The listener hears only about dates shown in one of the cells, once for each matching
        // cell; dates outside the displayed week are dropped.
        for (DayOfWeekView view : mDayOfWeekViews) {
            if (view.isSameDate(toSelect)) {
                if (dateSelectListener != null) {
                    dateSelectListener.onDateSelected(toSelect);
                }
            }
        }
    }

    /**
     * Each arrow depends on whether the first day beyond its edge of the displayed week lies in
     * ExerciseCalendarState's range.
     */
    private void updateArrowVisibility() {

        if (canGoPreviousWeek()) {
            mLeftArrow.setVisibility(VISIBLE);
        } else {
            mLeftArrow.setVisibility(INVISIBLE); /* INVISIBLE--非表示状態ではあるが、領域は確保済み */
        }

        if (canGoNextWeek()) {
            mRightArrow.setVisibility(VISIBLE);
        } else {
            mRightArrow.setVisibility(INVISIBLE);
        }
    }

    /**
     * 選択可能期間に応じて、選択日付を、選択可能な範囲内で最も近い日付へ移動する。
     */
    private void clampSelectedDate() {
        Calendar startDate = ExerciseCalendarState.getStartDate();
        Calendar endDate = ExerciseCalendarState.getEndDate();
        // If either bound is unset, the selection is left as it is.
        if ((startDate == null) || (endDate == null)) {
            return;
        }

        Calendar selectedDate = getSelectedDate();
        if (selectedDate == null) {
            return;
        }

        // For example, with a range from the 1st to the 20th, a selection on the 25th moves to the
        // 20th. setSelectedDate also rewrites the label, and a bound outside the displayed week
        // leaves no cell selected.
        if (selectedDate.after(endDate)) {
            setSelectedDate(endDate);
        }
        // This check runs after the upper-bound check, so if the start lies after the end, the
        // selection finally lands on the start.
        if (startDate.after(selectedDate)) {
            setSelectedDate(startDate);
        }
    }

    /**
     * 日付表記のテキストビューに、指定された日付に相当する文字列をセットする。
     */
    private void showDateText(@NonNull Calendar date) {
        String text = DateUtils.formatDate(date);
        mDateIndicationView.setText(text);
    }

    private boolean canGoPreviousWeek() {
        Calendar lastSaturday = getLastSaturday();
        return ExerciseCalendarState.isInRange(lastSaturday);
    }

    private boolean canGoNextWeek() {
        Calendar nextSunday = getNextSunday();
        return ExerciseCalendarState.isInRange(nextSunday);
    }

    /**
     * 表示されている週の先頭日(日曜日)の前日、つまり前の週の土曜日を取得する。
     *
     * @return 前の週の土曜日の日付
     */
    @NonNull
    private Calendar getLastSaturday() {
        Calendar firstDay = mDayOfWeekViews.get(0).getDate();
        // For example, cell 0 on Sunday the 7th yields Saturday the 6th.
        firstDay.add(Calendar.DATE, -1);
        return firstDay;
    }

    /**
     * 表示されている週の末尾日(土曜日)の翌日、つまり次の週の日曜日を取得する。
     *
     * @return 次の週の日曜日の日付
     */
    @NonNull
    private Calendar getNextSunday() {
        // Counts from the Sunday cell rather than the Saturday cell: Sunday the 7th plus 7 gives
        // Sunday the 14th.
        Calendar lastDay = mDayOfWeekViews.get(0).getDate();
        lastDay.add(Calendar.DATE, 7);
        return lastDay;
    }

    /**
     * 今日を含む週の、日曜日から土曜日までの日付を、曜日順(日曜日から順次)に列挙して取得する。
     *
     * @return 日曜日から順次、今日を含む週の１週間の７日間の日付
     */
    @NonNull
    private static List<Calendar> getWeeklyCalenders() {
        Calendar today = DateUtils.today();
        List<Calendar> dates = new LinkedList<>();

        Calendar firstDay = DateUtils.startOfWeek(today);
        for (int i = 0; i < 7; i++) {
            // Each day is a separate clone of firstDay, so the seven entries are independent
            // objects and not one shared, repeatedly shifted instance.
            Calendar date = (Calendar) firstDay.clone();
            date.add(Calendar.DAY_OF_MONTH, i);
            dates.add(date);
        }
        return dates;
    }

    /**
     * DayOfWeekView callback for a tapped cell, which goes through the displayed-date filter in
     * notifyDateSelected.
     */
    @Override
    public void onDateSelected(@NonNull Calendar date) {
        notifyDateSelected(date);
    }

    public void setDateSelectListener(@Nullable DateSelectListener listener) {
        dateSelectListener = listener;
    }

    /**
     * 各曜日ビューを前の週の日付に移し、表示を更新する。
     */
    public void resetSelection() {
        // The cells shift before refresh, so clamping and the arrow checks apply to the new week.
        for (DayOfWeekView view : mDayOfWeekViews) {
            view.previousWeek();
        }
        refresh();
    }

    /**
     * 日付表記を指定された日付にし、その日付の曜日ビューだけを選択状態にする。
     *
     * @param selected 選択する日付
     */
    public void setSelectedDate(@NonNull Calendar selected) {
        showDateText(selected);
        // Every cell's flag is rewritten, which clears any earlier selection; the label changes
        // even when no cell matches.
        for (DayOfWeekView view : mDayOfWeekViews) {
            view.setSelection(view.isSameDate(selected));
        }
    }

    /**
     * 選択状態の曜日ビューの日付を取得する。
     *
     * @return 選択中の日付。選択中の曜日ビューがない場合は {@code null}
     */
    @Nullable
    public Calendar getSelectedDate() {
        // Scans from Sunday onward, and the first selected cell wins.
        for (DayOfWeekView view : mDayOfWeekViews) {
            if (view.isDateSelected()) {
                return view.getDate();
            }
        }
        return null;
    }

    /**
     * 各曜日ビューを次の週の日付に移し、表示を更新する。
     */
    public void deselectAll() {
        // As in resetSelection, the cells shift before refresh so that the checks use the new
        // dates.
        for (DayOfWeekView view : mDayOfWeekViews) {
            view.nextWeek();
        }
        refresh();
    }
}
