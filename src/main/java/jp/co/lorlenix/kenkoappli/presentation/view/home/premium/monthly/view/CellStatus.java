/*
 * Holds one calendar cell's data: its day number, whether it belongs to the shown month, and four
 * completion flags, with Lombok generating the accessors.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly.view;

import lombok.Data;

@Data
final class CellStatus {

  /**
   * 日
   */
  private int day;
  /**
   * 当月
   */
  private boolean currentMonth;
  /**
   * 歩数完了
   */
  private boolean stepOrLoginComplete;
  /**
   * 勉強完了
   */
  private boolean learnComplete;
  /**
   * 食事完了
   */
  private boolean eatComplete;
  /**
   * 生態リズム完了
   */
  private boolean biorhythmComplete;
}
