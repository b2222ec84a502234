/*
 * Process-wide store of daily step records. addRecords files each record under its date and under
 * its week start, and applyValues writes calories onto records already stored. The same record
 * object sits in both maps, so calorie updates show up in week totals. Both maps sort newest
 * first, so pager position 0 is the most recent week.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.model.StepCalorieModel;

public enum StepHistoryStore {

    INSTANCE;

    //------------------

    private static final String TAG = StepHistoryStore.class.getSimpleName();
    /**
     * Keyed by the exact Calendar instant, because TreeMap compares keys with compareTo, so only
     * identical timestamps collide.
     */
    private final TreeMap<Calendar, StepCalorieModel> dayRecords;
    private final TreeMap<Calendar, WeekBucket> weekBuckets;

    //------------------

    StepHistoryStore() {
        // 日付降順で保持する
        dayRecords = new TreeMap<>(Collections.reverseOrder());

        // 日付降順で保持する
        weekBuckets = new TreeMap<>(Collections.reverseOrder());
    }

    public void clear() {
        dayRecords.clear();
        weekBuckets.clear();
    }

    public int weekCount() {
        if (weekBuckets.isEmpty()) {
            // データが無い場合も1件とする
            return 1;
        }
        return weekBuckets.size();
    }

    /**
     * Returns null when empty; otherwise returns a clone of the last key, so callers cannot mutate
     * a map key and break its ordering.
     */
    public Calendar getLatestDate() {
        if (dayRecords.isEmpty()) {
            return null;
        }
        // 降順なので最後尾の Key が最も古い日付となる
        return (Calendar) dayRecords.lastKey().clone();
    }

    public void addRecords(List<StepCalorieModel> records) {
        for (StepCalorieModel d : records) {
            final Calendar recordingDate = d.getRecordingDate();
            // A record with the same date replaces the earlier one in dayRecords and in its week
            // bucket.
            dayRecords.put(recordingDate, d);
            final Calendar startDayOfWeek = DateUtils.toWeekStart(recordingDate);
            final WeekBucket bucket = weekBuckets.get(startDayOfWeek);
            if (null == bucket) {
                final WeekBucket newBucket = new WeekBucket(d);
                weekBuckets.put(startDayOfWeek, newBucket);
                continue;
            }
            // Replacement inside the week depends on StepCalorieModel's equals and hashCode
            // through WeekBucket.addRecord.
            bucket.addRecord(d);
        }
    }

    public void applyValues(Map<Calendar, Float> values) {
        for (Map.Entry<Calendar, Float> entry : values.entrySet()) {
            // The lookup needs the exact key instant, and values for dates that are not stored are
            // skipped.
            final StepCalorieModel record = findRecord(entry.getKey());
            if (null == record) {
                continue;
            }
            record.setCalorie(entry.getValue());
        }
    }

    StepCalorieModel findRecord(Calendar key) {
        return dayRecords.get(key);
    }

    /**
     * An empty store gives a fresh bucket for the current week, which matches weekCount's 1.
     * Otherwise toArray follows the descending order, and a position outside 0..size-1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public WeekBucket getWeek(int position) {
        if (weekBuckets.isEmpty()) {
            return new WeekBucket();
        }
        return (WeekBucket) weekBuckets.values().toArray()[position];
    }
}
