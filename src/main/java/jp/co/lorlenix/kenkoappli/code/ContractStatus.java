/*
 * Converts contract status codes to constants and back, using a map that is filled once when the
 * enum class loads.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.HashMap;
import java.util.Map;

/**
 * 契約ステータス
 */
public enum ContractStatus {

  VALID("00"), GRACE_PERIOD("01"), GRACE_EXPIRED("02");

  private static final Map<String, ContractStatus> lookupMap;

  private final String code;

  static {
    ContractStatus[] entries = ContractStatus.values();
    lookupMap = new HashMap<>(entries.length);
    for (ContractStatus entry : entries) {
      lookupMap.put(entry.code, entry);
    }
  }

  ContractStatus(String code) {
    this.code = code;
  }

  public String getCode() {
    return this.code;
  }

  /**
   * Matches the exact string only: "01" gives GRACE_PERIOD, while "1" or null gives null.
   */
  public static ContractStatus fromCode(String code) {
    return lookupMap.get(code);
  }

}
