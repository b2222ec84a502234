/*
 * Holds the single gift type code "02" with a reverse lookup map built at class load; fromCode
 * returns PETIT_GIFT for "02" and null for any other code.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.HashMap;
import java.util.Map;

/**
 * ギフトタイプ
 */
public enum GiftType {

  PETIT_GIFT("02");

  private static final Map<String, GiftType> lookupMap;

  private final String code;

  static {
    GiftType[] entries = GiftType.values();
    lookupMap = new HashMap<>(entries.length);
    for (GiftType entry : entries) {
      lookupMap.put(entry.code, entry);
    }
  }

  GiftType(String code) {
    this.code = code;
  }

  public static GiftType fromCode(String code) {
    return lookupMap.get(code);
  }
}
