/*
 * Builds the 42 cells of a month view: leading days of the previous month, every day of the
 * requested month with its activity flags, then days of the next month. fillMonth replaces the
 * whole table on each call and getCell reads it; before the first fill every cell is null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly.view;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.model.DailyActivityModel;

public final class MonthGrid {

  private final CellStatus[][] cells;

  public MonthGrid() {
    cells = new CellStatus[6][7];
  }

  public void fillMonth(int year, int month, List<DailyActivityModel> dailyActivityModelList) {
    Calendar c2 = Calendar.getInstance();
    c2.clear();
    // 月曜始まりにする
    c2.setFirstDayOfWeek(Calendar.MONDAY);
    // clear() above drops the current time fields, so month - 1 and day 1 give the first of the
    // month.
    c2.set(year, month - 1, 1);
    // 1日の曜日を取得
    int firstDay = c2.get(Calendar.DAY_OF_WEEK);
    // 月の最後の日を取得
    c2.add(Calendar.MONTH, 1);
    // Moving one month forward and then one day back lands on the last day; for February 2024 this
    // gives 29.
    c2.add(Calendar.DATE, -1);
    int lastDate = c2.get(Calendar.DATE);

    // 前月の月の最後の日を取得
    Calendar c3 = Calendar.getInstance();
    c3.set(year, month - 1, 1);
    c3.add(Calendar.DATE, -1);
    int prevMonthLastDate = c3.get(Calendar.DATE);

    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the first day goes in column
    // firstDay - 1, with Sunday in column 0; a month starting on Wednesday gets startRow 3.
    int startRow = firstDay - 1;
    boolean second = false;
    // 当月の最終日を過ぎたら翌月のセル
    boolean nextMonth = false;
    int by = 1;

    for (int i = 0; i < 6; i++) {
      for (int j = 0; j < 7; j++) {
        CellStatus status = new CellStatus();
        status.setDay(0);

        if (!second) {
          if (startRow == j) {
            second = true;
            by = 1;
          }
        }

        if (second) {
          if (dailyActivityModelList != null && !nextMonth) {
            DailyActivityModel record = findRecordOnDate(year, month, by, dailyActivityModelList);
            if (record != null) {
              boolean bio = record.isBiorhythmCompletionFlag();
              boolean eat = record.isEatCompletionFlag();
              boolean step = record.isStepOrLoginCompletionFlag();
              boolean learn = record.isLearnCompletionFlag();
              status.setBiorhythmComplete(bio);
              status.setEatComplete(eat);
              status.setStepOrLoginComplete(step);
              status.setLearnComplete(learn);
            }
          }

          status.setDay(by);
          status.setCurrentMonth(!nextMonth);
          by++;

          // After the last day, counting restarts at 1, and later cells are marked outside the
          // month and get no records.
          if (by > lastDate) {
            nextMonth = true;
            by = 1;
          }
        } else {
          // Counts back from the previous month's end; with startRow 3 and a 31-day previous
          // month, columns 0 to 2 get 29, 30 and 31.
          status.setDay(prevMonthLastDate - startRow + j + 1);
          status.setCurrentMonth(false);
        }

        cells[i][j] = status;
      }
    }
  }

  CellStatus getCell(int indexI, int indexJ) {
    return cells[indexI][indexJ];
  }

  private static DailyActivityModel findRecordOnDate(int year, int month, int day, Iterable<DailyActivityModel> dailyActivityModelList) {
    Calendar cal = DateUtils.getCalendar();
    cal.set(year, month - 1, day);
    Date specifiedDate = cal.getTime();

    // A linear scan that returns the first record DateUtils.isSameDay matches; days without a
    // record keep all flags false.
    for (DailyActivityModel dailyActivityModel : dailyActivityModelList) {
      if (DateUtils.isSameDay(specifiedDate, dailyActivityModel.getRecordingDate())) {
        return dailyActivityModel;
      }
    }
    return null;
  }
}
