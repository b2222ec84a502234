/*
 * Shows a month as a six-by-seven grid of day cells, with one activity icon per cell chosen by the
 * radio group. setMonth fills the shared MonthGrid from the activity list, writes each cell's date
 * and colour, then draws icons for the checked button. Changing the checked button redraws only
 * the icons, using the same grid. Cells are reached through the id table, so every id in it must
 * exist in the inflated layout. Until setMonth has run the grid holds no cells, and icon drawing
 * does nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.DailyActivityModel;

public final class CalendarView extends FrameLayout {

  /**
   * Layout ids of the day cells, indexed [row][column]; both loops and MonthGrid assume exactly 6
   * rows of 7.
   */
  private static final int[][] dayViewIds = new int[][]{
      {R.id.day_0_0, R.id.day_0_1, R.id.day_0_2, R.id.day_0_3, R.id.day_0_4, R.id.day_0_5, R.id.day_0_6},
      {R.id.day_1_0, R.id.day_1_1, R.id.day_1_2, R.id.day_1_3, R.id.day_1_4, R.id.day_1_5, R.id.day_1_6},
      {R.id.day_2_0, R.id.day_2_1, R.id.day_2_2, R.id.day_2_3, R.id.day_2_4, R.id.day_2_5, R.id.day_2_6},
      {R.id.day_3_0, R.id.day_3_1, R.id.day_3_2, R.id.day_3_3, R.id.day_3_4, R.id.day_3_5, R.id.day_3_6},
      {R.id.day_4_0, R.id.day_4_1, R.id.day_4_2, R.id.day_4_3, R.id.day_4_4, R.id.day_4_5, R.id.day_4_6},
      {R.id.day_5_0, R.id.day_5_1, R.id.day_5_2, R.id.day_5_3, R.id.day_5_4, R.id.day_5_5, R.id.day_5_6}
  };

  private MonthGrid grid;
  RadioGroup radioGroup;
  RadioButton btnRunOrMedicine;

  public CalendarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    final LayoutInflater inflater = LayoutInflater.from(context);
    final View rootView = inflater.inflate(R.layout.home_view_contractor_activity_info_view_day, this);
    // Binding fills radioGroup and btnRunOrMedicine; it must come before the listener below, which
    // dereferences radioGroup.
    ButterKnife.bind(this, rootView);

    // Redraws the icons of all 42 cells from the already filled grid; dates and colours are left
    // as they are.
    radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
      for (int i = 0; i < 6; i++) {
        for (int j = 0; j < 7; j++) {
          applyCheckedIcon(i, j, checkedId);
        }
      }
    });

    // The grid is still empty here, so a checked change before the first setMonth reaches the null
    // check in applyCheckedIcon and draws nothing.
    grid = new MonthGrid();
  }

  /**
   * セルステータスを取得する
   *
   * @param indexI 行
   * @param indexJ 列
   */
  private CellStatus getCellStatus(int indexI, int indexJ) {
    return grid.getCell(indexI, indexJ);
  }

  /**
   * 勉強完了フラグ(月)
   *
   * @param indexI 行
   * @param indexJ 列
   */
  private void updateLearnIcon(int indexI, int indexJ) {
    CellView cellView = getCellView(indexI, indexJ);
    CellStatus cellStatus = getCellStatus(indexI, indexJ);
    cellView.setIconResourceId(R.drawable.top_calendar_icon_heart);
    cellView.setIconVisibility(cellStatus.isLearnComplete() ? View.VISIBLE : View.INVISIBLE);
  }

  /**
   * 生体リズム完了フラグ(月)
   *
   * @param indexI 行
   * @param indexJ 列
   */
  private void updateBiorhythmIcon(int indexI, int indexJ) {
    CellView cellView = getCellView(indexI, indexJ);
    CellStatus cellStatus = getCellStatus(indexI, indexJ);
    cellView.setIconResourceId(R.drawable.top_calendar_icon_heart);
    cellView.setIconVisibility(cellStatus.isBiorhythmComplete() ? View.VISIBLE : View.INVISIBLE);
  }

  /**
   * 達成状況フラグ(月)
   *
   * @param indexI 行
   * @param indexJ 列
   */
  private void updateCloverIcon(int indexI, int indexJ) {
    CellView cellView = getCellView(indexI, indexJ);
    CellStatus cellStatus = getCellStatus(indexI, indexJ);
    // Counts how many of the four completion flags are set. For example, with step, learn and eat
    // done and biorhythm not done, the count is 3 and the cell shows the three-leaf clover.
    int count = 0;
    if (cellStatus.isStepOrLoginComplete()) {
      count++;
    }
    if (cellStatus.isLearnComplete()) {
      count++;
    }
    if (cellStatus.isBiorhythmComplete()) {
      count++;
    }
    if (cellStatus.isEatComplete()) {
      count++;
    }
    switch (count) {
      case 3:
        cellView.setIconResourceId(R.drawable.top_calendar_icon3_clover);
        cellView.setIconVisibility(View.VISIBLE);
        break;
      case 4:
        cellView.setIconResourceId(R.drawable.top_calendar_icon4_clover);
        cellView.setIconVisibility(View.VISIBLE);
        break;
      // Zero to two flags hide the icon without changing its drawable.
      default:
        cellView.setIconVisibility(View.INVISIBLE);
        break;
    }
  }

  /**
   * 食事完了フラグ(月)
   *
   * @param indexI 行
   * @param indexJ 列
   */
  private void updateMealIcon(int indexI, int indexJ) {
    CellView cellView = getCellView(indexI, indexJ);
    CellStatus cellStatus = getCellStatus(indexI, indexJ);
    cellView.setIconResourceId(R.drawable.top_calendar_icon_heart);
    cellView.setIconVisibility(cellStatus.isEatComplete() ? View.VISIBLE : View.INVISIBLE);
  }

  /**
   * 運動完了フラグ(月)
   *
   * @param indexI 行
   * @param indexJ 列
   */
  private void updateRunIcon(int indexI, int indexJ) {
    CellView cellView = getCellView(indexI, indexJ);
    CellStatus cellStatus = getCellStatus(indexI, indexJ);
    cellView.setIconResourceId(R.drawable.top_calendar_icon_heart);
    cellView.setIconVisibility(cellStatus.isStepOrLoginComplete() ? View.VISIBLE : View.INVISIBLE);
  }

  /**
   * @param year            year
   * @param month           month (1-12)
   * @param dailyActivities list
   * @param isLogin         true:login, false:walk.
   */
  public void setMonth(int year, int month, List<DailyActivityModel> dailyActivities, boolean isLogin) {
    // Only the button background depends on isLogin; the grid data and the run icon rule are the
    // same either way.
    if (isLogin) {
      //ログイン
      btnRunOrMedicine.setBackgroundResource(R.drawable.selector_top_calendar_bar_login);
    } else {
      //ウォーキング
      btnRunOrMedicine.setBackgroundResource(R.drawable.selector_top_calendar_bar_walk);
    }

    // Rebuilds all 42 cell statuses; month is passed on as 1 to 12.
    grid.fillMonth(year, month, dailyActivities);

    // When no button is checked this is -1, which matches no case, so the icons keep their
    // previous state.
    int checkedId = radioGroup.getCheckedRadioButtonId();
    for (int i = 0; i < 6; i++) {
      for (int j = 0; j < 7; j++) {
        CellView cellView = getCellView(i, j);
        CellStatus cellStatus = getCellStatus(i, j);
        cellView.setDateText(String.valueOf(cellStatus.getDay()));
        if (cellStatus.isCurrentMonth()) {
          cellView.setDayColor(R.color.calendar_text_current_month);
        } else {
          cellView.setDayColor(R.color.calendar_text_next_or_before_month);
        }

        // Uses the same per-cell icon path as the radio listener, so both apply the same rule for
        // a given button.
        applyCheckedIcon(i, j, checkedId);
      }
    }
  }

  /**
   * セルビューを取得する
   *
   * @param indexI 行
   * @param indexJ 列
   */
  private CellView getCellView(int indexI, int indexJ) {
    // The id must name a CellView in the inflated layout, since the found view is returned as one.
    return ButterKnife.findById(this, dayViewIds[indexI][indexJ]);
  }

  private void applyCheckedIcon(int i, int j, int checkedId) {
    // This is null only before the first fillMonth, because fillMonth sets every cell.
    if (getCellStatus(i, j) == null) {
      return;
    }

    // Each button id picks one update method: the four single-flag ones show a heart, and the
    // clover one shows a three- or four-leaf icon.
    switch (checkedId) {
      case R.id.btn_clover:
        updateCloverIcon(i, j);
        break;
      case R.id.btn_clock:
        updateBiorhythmIcon(i, j);
        break;
      case R.id.btn_meal:
        updateMealIcon(i, j);
        break;
      case R.id.btn_run:
        updateRunIcon(i, j);
        break;
      case R.id.btn_book:
        updateLearnIcon(i, j);
        break;
      default:
        break;
    }
  }

}
