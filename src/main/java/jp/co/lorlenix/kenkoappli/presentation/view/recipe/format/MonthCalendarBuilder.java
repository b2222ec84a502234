/*
 * Builds the cell list for one month page of a calendar grid: seven weekday header cells, blank
 * cells up to the weekday of the 1st, one numbered cell per day, then blanks to fill six weeks.
 * getMonthCalendarCells finds how many months the target lies from the calendar that DateUtils
 * supplies, shifts that same calendar by the difference, and reads the month's length and first
 * weekday from it. clearTimeFields changes the calendar it is given in place, and monthsBetween
 * compares months through their first days. addMonths separately returns the 1st of a month
 * shifted by a count.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.format;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.presenter.recipe.CalendarItem;

/**
 * 1か月分のカレンダーのセル情報を作成する
 */
public final class MonthCalendarBuilder {

    /**
     * 指定月のカレンダー表示内容を作成する。
     * @param yearMonth 対象年月
     * @return 月間カレンダー1ページ分のセル情報
     */
    public static List<CalendarItem> getMonthCalendarCells(final Date yearMonth) {
        // This one calendar is reused below after clearTimeFields has cleared its time fields in
        // place; only its month is then shifted.
        final Calendar calendar = DateUtils.getCalendar();
        // 現在月から対象月までの月数
        final int monthOffset = monthsBetween(yearMonth, clearTimeFields(calendar));

        final List<CalendarItem> cells = new ArrayList<>();
        // Moves the calendar onto the target month; e.g. a calendar in May and a yearMonth in
        // March give an offset of -2, which lands in March.
        calendar.add(Calendar.MONTH, monthOffset);

        // 表示する月の日数を取得
        final int maxDay = calendar.getActualMaximum(Calendar.DATE);
        // 月初日
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DATE));
        // 月初の曜日値（日曜日=1,月曜日=2, 金曜日=6, 土曜日=7の値）
        final int firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        // 曜日をセルとしてセット
        List<String> weekLabels = new ArrayList<>();
        weekLabels.add("日");
        weekLabels.add("月");
        weekLabels.add("火");
        weekLabels.add("水");
        weekLabels.add("木");
        weekLabels.add("金");
        weekLabels.add("土");

        for (int i = 0; i < weekLabels.size(); i++) {
            cells.add(new CalendarItem.Header(weekLabels.get(i)));
        }
        // 曜日行のセル数
        int endCol = cells.size();

        // 月初の空白セルを作成
        int startCol = firstDayOfWeek;
        // Adds firstDayOfWeek - 1 blanks, so a month starting on a Wednesday (4) gets 3 leading
        // blanks and one starting on a Sunday gets none.
        for (int i = 1; i < startCol; i++) {
            cells.add(new CalendarItem.Day("", false));
        }

        // 日付部分のセル作成
        for (int i = 1; i < maxDay + 1; i++) {
            cells.add(new CalendarItem.Day(String.valueOf(i), true));
        }

        // 曜日行の後に6週分(42マス)
        endCol += 42;

        // 月末の空白セルを作成
        final int fillCount = endCol - cells.size();
        // endCol is 7 + 42 = 49, and headers, blanks and days reach at most 7 + 6 + 31 = 44, so
        // fillCount is never negative and every page has exactly 49 cells; e.g. 7 + 3 + 31 = 41
        // leaves 8 trailing blanks.
        for (int i = 0; i < fillCount; i++) {
            cells.add(new CalendarItem.Day("", false));
        }
        return cells;
    }

    /**
     * 開始月から終了月を引いた月数を取得する。
     * @param from 開始月
     * @param to 終了月
     * @return 月数
     */
    private static int monthsBetween(final Date from,
                                     final Date to) {
        // Both calendars are set to the 1st of their month so the day of the month drops out of
        // the comparison.
        final Calendar c1 = DateUtils.getCalendar();
        c1.setTime(from);
        c1.set(Calendar.DATE, c1.getActualMinimum(Calendar.DATE));
        final Calendar c2 = DateUtils.getCalendar();
        c2.setTime(to);
        c2.set(Calendar.DATE, c2.getActualMinimum(Calendar.DATE));

        int result;
        // When from's month is earlier, c1 steps forward one month at a time while the result
        // counts down; March to May ends at -2.
        if (c1.before(c2)) {
            result = 0;
            while (c1.before(c2)) {
                c1.add(Calendar.MONTH, 1);
                result -= 1;
            }
        } else {
            // Otherwise the count starts at -1 and c1 steps back until it falls before c2; May to
            // March gives 2, and equal months give 0 because the first step back already ends the
            // loop.
            result = -1;
            while (c1.before(c2) == false) {
                c1.add(Calendar.MONTH, -1);
                result += 1;
            }
        }
        return result;
    }

    /**
     * 指定日付月に、指定の月数分を加算して1日を取得する
     * @param current 開始日時
     * @param monthCount 加算する月数
     * @return 計算結果
     */
    public static Date addMonths(final Date current,
                                 final int monthCount) {

        // Shifts by monthCount first, then pins the day to the 1st with set(year, month, day),
        // which leaves the time of day untouched; e.g. 31 January plus 1 month clamps to the end
        // of February and then becomes 1 February.
        final Calendar calendar = DateUtils.getCalendar();
        calendar.setTime(current);
        calendar.add(Calendar.MONTH, monthCount);
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.getActualMinimum(Calendar.DATE);
        calendar.set(year, month, day);
        return calendar.getTime();
    }

    /**
     * 時刻に関わるフィールドをクリアする。
     * @param calendar 対象日時
     * @return 時刻をクリアした日時
     */
    public static Date clearTimeFields(final Calendar calendar) {

        // Clears the fields on the caller's own calendar, not a copy, so the caller sees the
        // change; getTime then recomputes the instant from the fields left set, with the date
        // itself unchanged.
        calendar.clear(Calendar.AM_PM);
        calendar.clear(Calendar.HOUR);
        calendar.clear(Calendar.HOUR_OF_DAY);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);
        return calendar.getTime();
    }
}
