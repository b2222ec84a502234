/*
 * Shows the seven day cells of one week and reports a tapped cell as a zero-based index. The
 * constructor inflates the layout, binds mDayOfWeekViews, registers itself as each cell's listener
 * and works out the earliest selectable date, which it hands to DayOfWeekView through a
 * class-level setter. setWeek fills the cells with consecutive dates, setSelectedIndex marks one
 * cell, and onDateSelected maps a tapped date back to its index for the DayOfWeekSelectListener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.DayOfWeekView;

/**
 * 体操履歴カレンダー画面の曜日ビュー。
 */
public final class BarGraphWeeklyView extends FrameLayout implements DayOfWeekView.OnDateSelectListener {
    List<DayOfWeekView> mDayOfWeekViews;

    private final Calendar startDate;

    private DayOfWeekSelectListener listener;

    public BarGraphWeeklyView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final View root = FrameLayout.inflate(context, R.layout.exercise_view_weekly, this);
        // Binding must come before the loop below, because mDayOfWeekViews is null until bind
        // fills it.
        ButterKnife.bind(this, root);

        for (final DayOfWeekView dayOfWeekView : mDayOfWeekViews) {
            dayOfWeekView.setOnSelectListener(this);
        }

        // dates older than two years ago are not selectable
        final Calendar earliestForDemo = DateUtils.now();
        earliestForDemo.add(Calendar.YEAR, -2);

        // The later of the two-years-ago bound and the stored usage start date is kept. For
        // example, a start date one year ago replaces the two-year bound, while a null or older
        // start date leaves it in place.
        Calendar earliest = earliestForDemo;

        final Date startDate = CoreDelegate.loadStoredProfile().getApplicationUsageStartDate();
        if (startDate != null) {
            final Calendar selectablePeriod = DateUtils.toCalendar(startDate);
            if (selectablePeriod.after(earliest)) {
                earliest = selectablePeriod;
            }
        } // if

        this.startDate = earliest;
        DayOfWeekView.setStartCalendar(earliest);
    }

    /**
     * Returns seven consecutive dates starting at the first day of the given day's week. Each date
     * is its own clone, so adding days to one does not shift the others.
     */
    private static List<Calendar> buildWeekDates(final Calendar day) {
        final Calendar firstDay = DateUtils.getFirstDayOfWeek(day);
        final List<Calendar> dates = new LinkedList<>();
        for (int i = 0; i < 7; i++) {
            final Calendar date = (Calendar) firstDay.clone();
            date.add(Calendar.DATE, i);
            dates.add(date);
        }
        return dates;
    }

    @Override
    public void onDateSelected(final Calendar day) {
        // Counts cells until one matches day, and that count is the index reported. If no cell
        // matches, the listener is not called.
        int selectedIndex = 0;
        for (final DayOfWeekView dayOfWeekView : mDayOfWeekViews) {
            if (!dayOfWeekView.isSameDate(day)) {
                selectedIndex++;
                continue;
            }
            if (listener != null) {
                listener.onDaySelected(selectedIndex);
            } // if
            break;
        } // for
    }

    public void setDayOfWeekSelectListener(final DayOfWeekSelectListener listener) {
        this.listener = listener;
    }

    void setWeek(final Calendar day) {
        final List<Calendar> dates = buildWeekDates(day);
        int i = 0;
        // Assumes there are exactly seven cells, matching the seven dates from buildWeekDates.
        for (final DayOfWeekView dayOfWeekView : mDayOfWeekViews) {
            dayOfWeekView.setDate(dates.get(i++));
        }
    }

    void setSelectedIndex(final int index) {
        int selectedIndex = 0;
        for (final DayOfWeekView dayOfWeekView : mDayOfWeekViews) {
            // Every cell is set, so exactly one cell is selected when index is 0 to 6, and none is
            // selected otherwise.
            dayOfWeekView.setSelection(selectedIndex++ == index);
        }
    }
}
