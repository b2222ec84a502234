package jp.co.lorlenix.kenkoappli.code;

/**
 * 会員種別
 */
public enum MembershipType {

  /**
   * スタンダード
   */
  STANDARD,
  /**
   * プレミアム
   */
  PREMIUM,
  /**
   * 法人
   */
  ORGANIZATION,

}
