package jp.co.lorlenix.kenkoappli.presentation.view.exercise;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.model.ExerciseRecord;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.ExerciseViewHelper;

import lombok.NonNull;

/**
 * カレンダーの描画に必要なデータを保持するクラス
 */
public final class ExerciseCalendarState {

    private static Calendar startDate;

    private static Calendar endDate;

    private static final Comparator<Calendar> dateOrder = Collections.reverseOrder();

    private static final Map<Calendar, ExerciseRecord> records = new TreeMap<>(dateOrder);

    /**
     * Each record's own date object is normalised to midnight in place and used as the key, so a
     * later record on the same day replaces the earlier one. Keys are ordered newest first.
     */
    static void loadRecords(List<ExerciseRecord> data) {
        for (ExerciseRecord record : data) {
            Calendar key = record.getRecordingDate();
            DateUtils.clearTime(key);
            records.put(key, record);
        }
    }

    /**
     * @return 登録可能な日付範囲の開始日を返します。
     */
    public static Calendar getStartDate() {
        return startDate;
    }

    /**
     * 表示範囲をリセットします。<br>
     * 登録済みの記録は削除されます。
     *
     * @param startDate 表示範囲の開始日
     */
    static void reset(Calendar startDate) {
        // The start date is clamped so it is never earlier than two years before now. The end date
        // is today at midnight.
        records.clear();
        ExerciseCalendarState.startDate = ExerciseViewHelper.clampToMinDate(startDate);
        endDate = DateUtils.now();
        DateUtils.clearTime(endDate);
    }

    /**
     * @return 登録可能な日付範囲の終了日を返します。
     */
    public static Calendar getEndDate() {
        return endDate;
    }

    /**
     * 指定された日付が日付の登録可能な範囲内かどうかを調べます。
     *
     * @param date 判定する日付
     *
     * @return 登録可能な範囲内であれば {@code true} それ以外は {@code false}
     */
    public static boolean isInRange(Calendar date) {
        // The start check runs before the time is cleared, and the argument's time fields are
        // cleared in place, so callers see their object changed.
        if (date.before(startDate)) {
            return false;
        }
        DateUtils.clearTime(date);
        return !date.after(endDate);
    }

    /**
     * Always returns a copy, so callers can change the result without moving the range bounds.
     */
    static Calendar clampToRange(Calendar date) {
        if (date.before(startDate)) {
            return (Calendar) startDate.clone();
        }
        if (endDate.before(date)) {
            return (Calendar) endDate.clone();
        }
        return (Calendar) date.clone();
    }

    /**
     * @return 登録可能な範囲の週数を返します。
     */
    public static int getWeekCount() {
        return ExerciseViewHelper.weeksBetween(startDate, endDate);
    }

    /**
     * 指定された週（表画面に対して、{@literal week 番前} ）の基準日を返します。
     * <p>
     * ex. {@code week == 0} の場合は終了日を返します。
     *
     * @param week 表画面に対して、week 番前を指定
     *
     * @return 指定された週の基準日
     */
    public static Calendar getDateWeeksAgo(int week) {
        // The offset is in days. For example, week 2 gives the end date minus 14 days.
        Calendar day = (Calendar) endDate.clone();
        day.add(Calendar.DAY_OF_MONTH, - week * 7);
        return day;
    }

    /**
     * 指定された週（表画面に対して、{@literal week 番前} ）の記録を返します。
     *
     * @param week 表画面に対して、week 番前を指定
     *
     * @return 日付をキーとしたマップ。<p>
     * 記録のある日付のみを含みます。
     */
    @NonNull
    public static Map<Calendar, ExerciseRecord> getWeekRecords(int week) {
        // 対象週の基準日の週を抽出
        Calendar baseDay = (Calendar) endDate.clone();
        baseDay.add(Calendar.DAY_OF_MONTH, - week * 7);
        Calendar firstDay = DateUtils.getFirstDayOfWeek(baseDay);

        // The result map uses natural (oldest first) order, unlike the newest-first order of the
        // stored records. Lookups only hit if the week's first day carries no time part, so it
        // matches the midnight keys.
        Map<Calendar, ExerciseRecord> result = new TreeMap<>();
        for (int i = 0; i < 7; i++) {
            Calendar current = (Calendar) firstDay.clone();
            current.add(Calendar.DAY_OF_MONTH, i);
            ExerciseRecord record = records.get(current);
            if (record != null) {
                result.put(current, record);
            }
        }
        return result;
    }

    private static ExerciseRecord firstNonNull(List<ExerciseRecord> list) {
        for (ExerciseRecord rec : list) {
            if (rec != null) {
                return rec;
            }
        }
        return null;
    }

    /**
     * 登録されている記録を週単位に分けて取得します。
     *
     * @return 週の基準日を計算してから、キーとした Map （降順）
     */
    @NonNull
    public static Map<Calendar, List<ExerciseRecord>> getWeeklyRecords() {
        // The stored records are walked newest first, so each week is filled from Saturday back to
        // Sunday. It is closed and keyed when a Sunday record or a record from an older week is
        // reached.
        Map<Calendar, List<ExerciseRecord>> result = new TreeMap<>(dateOrder);

        List<ExerciseRecord> week = newEmptyWeek();
        for (Map.Entry<Calendar, ExerciseRecord> entry : records.entrySet()) {
            Calendar day = entry.getKey();
            ExerciseRecord record = entry.getValue();

            // A week that ends before its Sunday is closed when a record from an older week appears.
            ExerciseRecord pending = firstNonNull(week);
            if (pending != null) {
                Calendar pendingStart = DateUtils.getFirstDayOfWeek(pending.getRecordingDate());
                if (pendingStart.compareTo(DateUtils.getFirstDayOfWeek(day)) != 0) {
                    result.put(pendingStart, week);
                    week = newEmptyWeek();
                }
            }

            int dayOfWeek = day.get(Calendar.DAY_OF_WEEK);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), which gives list index 0 to 6.
            week.set(dayOfWeek - 1, record);

            if (dayOfWeek == Calendar.SUNDAY) {
                result.put((Calendar) day.clone(), week);
                week = newEmptyWeek();
            }
        }
        // This handles an oldest week that has no Sunday record. It is keyed by the first day of
        // the week of its first non-null entry.
        ExerciseRecord record = firstNonNull(week);
        if (record != null) {
            result.put(DateUtils.getFirstDayOfWeek(record.getRecordingDate()), week);
        }

        return result;
    }

    /**
     * 編集対象の日付が登録可能な範囲内かどうかを調べます。
     *
     * @param date 判定する日付
     *
     * @return 登録可能な範囲内であれば {@code true} それ以外は {@code false}
     */
    static boolean isInRangeNormalized(Calendar date) {
        Calendar target = (Calendar) date.clone();
        DateUtils.clearTime(target);
        if (target.before(startDate)) {
            return false;
        }
        return !target.after(endDate);
    }

    /**
     * 指定された週（表画面に対して、{@literal week 番前} ）以前に記録が存在するかどうかを調べます。
     *
     * @param week 表画面に対して、week 番前を指定
     *
     * @return データが存在すれば {@code true} それ以外は {@code false}
     */
    public static boolean hasDataSinceWeeksAgo(int week) {
        Calendar[] keys = getRecordDates();
        if (keys.length == 0) {
            return false;
        }
        // With keys in newest-first order, the last key is the oldest record.
        Calendar oldestDate = keys[keys.length - 1];
        return !DateUtils.getLastDayOfWeek(getDateWeeksAgo(week)).before(oldestDate);
    }

    private static Calendar[] getRecordDates() {
        int size = records.size();
        return records.keySet().toArray(new Calendar[size]);
    }

    private static List<ExerciseRecord> newEmptyWeek() {
        // set(int, record) を使って週の始まり（＝日曜日）から記録を設定するため
        // 要素数 7 のリストを生成する
        List<ExerciseRecord> list = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            list.add(null);
        }
        return list;
    }

    /**
     * 指定された日付の記録を取得します。
     *
     * @param date 記録を取得する日付
     *
     * @return 該当する記録がある場合はそのオブジェクト、それ以外は {@code null}
     */
    public static ExerciseRecord getRecord(Calendar date) {
        if (date == null) {
            return null;
        }
        // Dates before the start date return null even if a record is stored for them. The lookup
        // only matches a date whose time part is cleared.
        if (date.before(startDate)) {
            return null;
        }
        return records.get(date);
    }
}
