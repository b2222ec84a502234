/*
 * Maps push notification type codes to constants through a map built at class load. isKnownCode
 * reports whether a given code has a matching constant.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.HashMap;
import java.util.Map;

/**
 * プッシュ通知種別
 */
public enum NotificationType {

  /**
   * Codes are unpadded decimal strings from "1" to "10", with "4" absent, so isKnownCode("4") and
   * isKnownCode("01") both return false.
   */
  DISPENSING("1"),
  MEDICATION("2"),
  HOSPITAL_VISITS("3"),
  REMIND_MONTHLY("5"),
  REMIND_WEEKLY("6"),
  CONFIRM_MONTHLY("7"),
  CONFIRM_WEEKLY("8"),
  CAMPAIGN_COUPON("9"),
  AUTHENTIC_COUPON("10"),
  ;

  private static final Map<String, NotificationType> lookupMap;

  private final String code;

  static {
    NotificationType[] entries = NotificationType.values();
    lookupMap = new HashMap<>(entries.length);
    for (NotificationType entry : entries) {
      lookupMap.put(entry.code, entry);
    }
  }

  NotificationType(String code) {
    this.code = code;
  }

  /**
   * 引数のコードと一致する列挙型を取得する
   *
   * @param code プッシュ通知種別ID
   * @return 引数のコードと一致する列挙型
   */
  public static NotificationType fromCode(String code) {
    return lookupMap.get(code);
  }

  /**
   * 引数のコードと一致する列挙型が存在するか判定する
   *
   * @param code プッシュ通知種別ID
   * @return 一致する列挙型が存在すればtrue
   */
  public static boolean isKnownCode(String code) {
    // A null argument also gives false, because the map holds no null key.
    return fromCode(code) != null;
  }
}
