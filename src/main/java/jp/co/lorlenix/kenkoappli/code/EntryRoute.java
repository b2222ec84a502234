package jp.co.lorlenix.kenkoappli.code;

/**
 * 参加経路
 */
public enum EntryRoute {

  /**
   * 営業ログイン時の招待バナー
   */
  SALES_INVITATION,

  /**
   * 被保険者ログイン時の招待バナー
   */
  INSURED_INVITATION,

  /**
   * 契約者WEBメニュー
   */
  CONTRACTOR_WEB,

  /**
   * ホーム
   */
  BACK_TO_HOME
}
