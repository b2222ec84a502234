/*
 * Maps the health condition codes "01" to "09" to constants and back, with one code per constant.
 * The lookup map is filled in the static block, which Java runs after every constant is built even
 * though the block sits below the constructor, so each code is present in the map.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.HashMap;
import java.util.Map;

/**
 * ヘルスコンディション状態
 */
public enum HealthCondition {

  LIFESTYLE_DISEASES("01"),   // 生活習慣病
  BLOOD_PRESSURE("02"),       // 血圧
  VISCOUS_BLOOD("03"),        // 血液ねばね 注意
  CAUTIOUS_SUGAR("04"),       // 血糖 注意
  METABOLIC("05"),            // 代謝 注意
  HIDDEN_METABOLIC("06"),     // 潜在性代謝 注意
  AGED_VESSEL("07"),          // 血管老化
  WEAK_LIVER("08"),           // 肝機能 注意
  HEALTHY("09");              // 健康

  private static final Map<String, HealthCondition> lookupMap;

  private final String code;

  HealthCondition(String code) {
    this.code = code;
  }

  public String getCode() {
    return this.code;
  }

  static {
    HealthCondition[] entries = HealthCondition.values();
    lookupMap = new HashMap<>(entries.length);
    for (HealthCondition entry : entries) {
      lookupMap.put(entry.code, entry);
    }
  }

  public static HealthCondition fromCode(String code) {
    return lookupMap.get(code);
  }
}
