/*
 * Turns effective and ineffective status codes into constants through a map built at class load.
 * There is no getter, so the code serves only this reverse lookup.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.HashMap;
import java.util.Map;

/**
 * 有効／無効ステータス
 */
public enum EffectiveStatus {

  EFFECTIVE("00"), INEFFECTIVE("01");

  private static final Map<String, EffectiveStatus> codeMap;

  private final String code;

  static {
    EffectiveStatus[] values = EffectiveStatus.values();
    codeMap = new HashMap<>(values.length);
    for (EffectiveStatus item : values) {
      codeMap.put(item.code, item);
    }
  }

  EffectiveStatus(String code) {
    this.code = code;
  }

  /**
   * Returns null for any code other than "00" and "01".
   */
  public static EffectiveStatus fromCode(String code) {
    return codeMap.get(code);
  }
}
