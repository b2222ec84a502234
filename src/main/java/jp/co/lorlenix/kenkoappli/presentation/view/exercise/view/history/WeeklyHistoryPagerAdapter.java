/*
 * Supplies one WeeklyHistoryFragment per week to a ViewPager and maps a date to its page. The
 * constructor copies ExerciseCalendarState's weekly records into a map sorted newest first,
 * matching page 0 as the latest week. getCount comes from ExerciseCalendarState.getWeekCount, not
 * from the size of this map.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history;

import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import jp.co.lorlenix.kenkoappli.model.ExerciseRecord;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.ExerciseCalendarState;

/**
 * 体操履歴画面の週間表示で利用するFragmentのAdapter。
 */
public final class WeeklyHistoryPagerAdapter extends FragmentStatePagerAdapter {
    private final Map<Calendar, List<ExerciseRecord>> dayRecords;

    public WeeklyHistoryPagerAdapter(final FragmentManager fm) {
        super(fm);
        dayRecords = new TreeMap<>(Collections.reverseOrder());
        dayRecords.putAll(ExerciseCalendarState.getWeeklyRecords());
    }

    private Calendar[] getDates() {
        return dayRecords.keySet().toArray(new Calendar[dayRecords.size()]);
    }

    /**
     * Returns the position of the newest key that is not after day. For example, a day that falls
     * between the second and first keys gives 1. Returns -1 when day is earlier than every key.
     */
    public int indexOfDate(final Calendar day) {
        final Calendar[] weekSunday = getDates();

        int position = 0;
        for (final Calendar calendar : weekSunday) {
            if (!day.before(calendar)) {
                return position;
            }
            position++;
        }

        return -1;
    }

    @Override
    public Fragment getItem(final int position) {
        return WeeklyHistoryFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return ExerciseCalendarState.getWeekCount();
    }

    @Override
    public int getItemPosition(final Object object) {
        return -2; // POSITION_NONE: ページを常に作り直す
    }
}
