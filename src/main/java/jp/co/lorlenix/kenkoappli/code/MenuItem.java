/*
 * Binds each menu entry to a WebPage, a PageKey and an EventType, fixed per constant and read
 * through three getters. Several constants share a PageKey, and some share all three values, so
 * code that must tell entries apart has to compare the MenuItem constant itself rather than the
 * values it returns. No reverse lookup from these values exists, and declaration order affects
 * only ordinal() and the order of values().
 */
package jp.co.lorlenix.kenkoappli.code;

public enum MenuItem {

  STANDARD_HOME(WebPage.CAMPAIGN_HOME, PageKey.STANDARD_HOME, EventType.LOAD),  // スタンダードHOME
  PREMIUM_HOME(WebPage.HONKAKU_HOME, PageKey.PREMIUM_HOME, EventType.LOAD),  // プレミアムHOME
  FACE_AI(WebPage.FACE_AI, PageKey.FACE_AI, EventType.TAP),  // FACE_AI
  REBORN_MAGIC(WebPage.REBORN_MAGIC, PageKey.REBORN_MAGIC, EventType.LOAD),  // Reborn Magic
  COLUMN(WebPage.COLUMN, PageKey.COLUMN, EventType.LOAD),  // コラム
  TANITA(WebPage.TANITA, PageKey.TANITA, EventType.LOAD),  // TANITA TOP画面
  FINC(WebPage.FINC, PageKey.FINC, EventType.LOAD),  // FiNC TOP画面
  EXERCISE_RECORD(WebPage.EXERCISE_RECORD, PageKey.EXERCISE_RECORD, EventType.LOAD), // 運動記録画面 TOP（カレンダー表示）
  /**
   * This and the next five constants all use PageKey.EXERCISE_RECORD with EventType.VALUE_CHANGE
   * and differ only in WebPage, so the screen key alone does not show which activity was chosen.
   */
  RUNNING(WebPage.RUNNING, PageKey.EXERCISE_RECORD, EventType.VALUE_CHANGE),  // 運動記録（ランニング）
  CYCLING(WebPage.CYCLING, PageKey.EXERCISE_RECORD, EventType.VALUE_CHANGE),  // 運動記録（サイクリング）
  SWIMMING(WebPage.SWIMMING, PageKey.EXERCISE_RECORD, EventType.VALUE_CHANGE),  // 運動記録（水泳）
  WORKOUT(WebPage.WORKOUT, PageKey.EXERCISE_RECORD, EventType.VALUE_CHANGE),  // 運動記録（筋トレ）
  YOGA(WebPage.YOGA, PageKey.EXERCISE_RECORD, EventType.VALUE_CHANGE),  // 運動記録（ヨガ）
  HANDGRIP(WebPage.HANDGRIP, PageKey.EXERCISE_RECORD, EventType.VALUE_CHANGE),  // 運動記録（ハンドグリップ）
  CALORIE_CHECK(WebPage.CALORIE_CHECK, PageKey.CALORIE_CHECK, EventType.LOAD),  // カロチェックTOP画面
  /**
   * RISK_CHECK and RISK_CHECK_ACT carry the same WebPage, PageKey and EventType, so the getters
   * cannot tell them apart; RISK_CHECK_LOAD differs from them only in using EventType.LOAD.
   */
  RISK_CHECK(WebPage.DECEASE_RISK_CHECK, PageKey.DECEASE_RISK_CHECK, EventType.VALUE_CHANGE),  // 疾病リスク判定(模擬)（疑似質問画面）
  RISK_CHECK_LOAD(WebPage.DECEASE_RISK_CHECK, PageKey.DECEASE_RISK_CHECK, EventType.LOAD),  // 疾病リスク判定(模擬)（疑似質問画面）
  RISK_CHECK_ACT(WebPage.DECEASE_RISK_CHECK, PageKey.DECEASE_RISK_CHECK, EventType.VALUE_CHANGE),  // 疾病リスク判定(模擬)（疑似質問画面）
  MEDICINE(WebPage.MEDICINE, PageKey.MEDICINE, EventType.LOAD),  // おくすりノート
  MEDICAL_CHECKUP(WebPage.MEDICAL_CHECKUP, PageKey.MEDICAL_CHECKUP, EventType.LOAD),  // 人間ドック申込み確認
  MEDICAL_CHECKUP_TRIAL(WebPage.MEDICAL_CHECKUP_TRIAL, PageKey.MEDICAL_CHECKUP_TRIAL, EventType.TAP),  // 人間ドック申込み
  ACTIVITY_REPORT(WebPage.ACTIVITY_REPORT, PageKey.ACTIVITY_REPORT, EventType.LOAD),  // アクティビティレポート
  MEDICAL_SUPPORT(WebPage.MEDICAL_SUPPORT, PageKey.MEDICAL_SUPPORT, EventType.LOAD),  // 医療サポートサービスTOP
  /**
   * Returns the same WebPage, PageKey and EventType as MEDICAL_CHECKUP, so only the constant's
   * identity distinguishes the two.
   */
  MEDICAL_CHECKUP_SUCCESS(WebPage.MEDICAL_CHECKUP, PageKey.MEDICAL_CHECKUP, EventType.LOAD),  // 人間ドック申込後
  /**
   * This and the next constant both report PageKey.STANDARD_HOME with EventType.TAP. STANDARD_HOME
   * uses the same PageKey, and the two differ only in WebPage.
   */
  DISNEY_ON(WebPage.DISNEY_ON, PageKey.STANDARD_HOME, EventType.TAP),  // ディズニー
  DISNEY_OFF(WebPage.DISNEY_OFF, PageKey.STANDARD_HOME, EventType.TAP),  // ディズニー
  FAMILY_REGISTRATION(WebPage.FAMILY_REGISTRATION, PageKey.FAMILY_REGISTRATION, EventType.LOAD),  // 家族登録(招待体験)
  NOTIFICATION_LINK(WebPage.NOTIFICATION, PageKey.NOTIFICATION_DETAIL_URL, EventType.TAP),  // お知らせリンク
  PASSWORD_FORGET(WebPage.PASSWORD_FORGET, PageKey.PASSWORD_CONFIRM, EventType.LOAD),  // パスワード再設定
  RECIPE_DETAIL(WebPage.LINK_N_COM, PageKey.LINK_N_COM, EventType.LOAD),  // リンクアンドコンハロベジ連携
  FRIEND_INVITATION(WebPage.FRIEND_INVITATION, PageKey.FRIEND_INVITATION, EventType.TAP),  // 友達招待
  CONTRACTOR_SITE(WebPage.CONTRACTOR_SITE, PageKey.CONTRACTOR_SITE, EventType.LOAD),  // 契約者専用ページ
  FAQ(WebPage.FAQ, PageKey.FAQ, EventType.LOAD), // よくあるご質問
  ORG_CALORIE_CHECK(WebPage.ORG_CALORIE_CHECK, PageKey.ORG_CALORIE_CHECK, EventType.LOAD),  // 団体カロリーチェック
  /**
   * Pairs with STRETCH_MOVIE_TAP: the WebPage and PageKey are identical and only the EventType
   * differs, so the trigger is what separates the two entries.
   */
  STRETCH_MOVIE_LOAD(WebPage.STRETCH_MOVIE, PageKey.STRETCH_MOVIE, EventType.LOAD),  // ストレッチ動画
  QRCODE(WebPage.QRCODE, PageKey.QRCODE_ROUTE, EventType.LOAD),  // 個人QRコード
  ORGANIZATION_HOME(WebPage.ORGANIZATION_HOME, PageKey.ORGANIZATION_HOME, EventType.LOAD),  // 法人HOME 画面
  STRETCH_MOVIE_TAP(WebPage.STRETCH_MOVIE, PageKey.STRETCH_MOVIE, EventType.TAP),  // ストレッチ動画
  CONVENIENCE_TOP(WebPage.CONVENIENCE_TOP, PageKey.CONVENIENCE_TOP, EventType.TAP),  // ベネフィットステーションTOP画面
  CONVENIENCE_SEARCH(WebPage.CONVENIENCE_SEARCH, PageKey.CONVENIENCE_SEARCH, EventType.TAP),  // ベネフィットステーション店舗検索
  OIKEN_SEARCH_FAVORITE(WebPage.OIKEN_SEARCH_FAVORITE, PageKey.OIKEN_SEARCH_FAVORITE, EventType.TAP),  // おいけんステーションお気に入り
  OIKEN_SEARCH(WebPage.OIKEN_SEARCH, PageKey.OIKEN_SEARCH, EventType.TAP),  // おいけんステーション店舗検索
  POINT_SITE(WebPage.POINT_SITE, PageKey.POINT_SITE, EventType.TAP),  // アソビット
  POINT_HISTORY(WebPage.POINT_HISTORY, PageKey.POINT_HISTORY, EventType.TAP),  // ポイント履歴
  STRESS_CHECK(WebPage.STRESS_CHECK, PageKey.STRESS_CHECK, EventType.TAP),  // ストレスチェック
  STOP_SMOKING(WebPage.STOP_SMOKING, PageKey.STOP_SMOKING, EventType.TAP),  // 禁煙デバイス
  /**
   * Shares its WebPage and PageKey with OIKEN_SEARCH and differs only in LOAD versus TAP.
   * CONVENIENCE_SEARCH_EXECUTE follows the same pattern against CONVENIENCE_SEARCH.
   */
  OIKEN_SEARCH_EXECUTE(WebPage.OIKEN_SEARCH, PageKey.OIKEN_SEARCH, EventType.LOAD),  // おいけんステーション店舗検索結果・お気に入り
  OIKEN(WebPage.OIKEN, PageKey.OIKEN, EventType.LOAD),  // おいけんステーション
  CONVENIENCE_SEARCH_EXECUTE(WebPage.CONVENIENCE_SEARCH, PageKey.CONVENIENCE_SEARCH, EventType.LOAD),  // ベネフィットステーション店舗検索結果
  CONVENIENCE(WebPage.CONVENIENCE, PageKey.CONVENIENCE, EventType.LOAD),  // ベネフィットステーション
  INSPECTION_SITE(WebPage.INSPECTION_SITE, PageKey.INSPECTION_SITE, EventType.LOAD), // 人間ドック・検診実施機関一覧
  /**
   * This constant and USE_BIOMETRIC both report PageKey.BIOMETRIC with EventType.LOAD, so WebPage
   * is the only value that separates the two choices.
   */
  TRY_BIOMETRIC(WebPage.TRY_BIOMETRIC, PageKey.BIOMETRIC, EventType.LOAD), // 生体認証利用設定「いいえ」を選択
  USE_BIOMETRIC(WebPage.USE_BIOMETRIC, PageKey.BIOMETRIC, EventType.LOAD), // 生体認証利用設定「はい」を選択
  /**
   * The _LOAD and _TAP pair share WebPage and PageKey and differ only in EventType, like the
   * stretch movie pair.
   */
  BRAINEXERCISE_LOAD(WebPage.BRAINEXERCISE, PageKey.BRAINEXERCISE, EventType.LOAD),  // 脳トレ
  BRAINEXERCISE_TAP(WebPage.BRAINEXERCISE, PageKey.BRAINEXERCISE, EventType.TAP),  // 脳トレ
  ;

  /**
   * All three fields are final and set only by the constructor, so each getter returns the value
   * declared with the constant.
   */
  private final WebPage feature;
  private final PageKey screen;
  private final EventType trigger;

  MenuItem(WebPage feature, PageKey screen, EventType trigger) {
    this.feature = feature;
    this.screen = screen;
    this.trigger = trigger;
  }

  public EventType getTrigger() {
    return this.trigger;
  }

  public WebPage getFeature() {
    return this.feature;
  }

  public PageKey getScreen() {
    return this.screen;
  }

}
