/*
 * Customer categories with two predicates that group them: the three Y constants count as
 * contractor Web, and only DEMENTIA counts as dementia.
 */
package jp.co.lorlenix.kenkoappli.code;

public enum CustomerCategory {

  /**
   * 該当無し
   */
  NONE,
  /**
   * 認知症
   */
  DEMENTIA,
  /**
   * Y10
   */
  CONTRACTOR_WEB_Y10,
  /**
   * Y20/Y30
   */
  CONTRACTOR_WEB_Y20_Y30,
  /**
   * Y40
   */
  CONTRACTOR_WEB_Y40;

  /**
   * 契約者Webかどうかを判定します
   *
   * @return 契約者Webのとき真
   */
  public boolean isContractorWeb() {
    // NONE and DEMENTIA return false here.
    return this == CONTRACTOR_WEB_Y10 || this == CONTRACTOR_WEB_Y20_Y30
            || this == CONTRACTOR_WEB_Y40;
  }

  /**
   * 認知症かどうかを判定します
   *
   * @return 認知症のとき真
   */
  public boolean isDementia() {
    return this == DEMENTIA;
  }
}
