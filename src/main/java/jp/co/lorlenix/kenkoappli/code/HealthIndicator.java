/*
 * Maps the health indicator codes "01" to "06" to constants and back. The static block runs after
 * the constants are constructed, so it can read code even though that field is declared below the
 * block. These codes are separate from the HealthCondition codes.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.HashMap;
import java.util.Map;

/**
 * 健康指標区分
 */
public enum HealthIndicator {

  HEALTH("01"),
  BMI("02"),
  BLOOD_PRESSURE("03"),
  BLOOD_SUGAR("04"),
  LIPID("05"),
  LIVER("06"),
  ;

  private static final Map<String, HealthIndicator> lookupMap;

  static {
    HealthIndicator[] values = HealthIndicator.values();
    lookupMap = new HashMap<>(values.length);
    for (HealthIndicator item : values) {
      lookupMap.put(item.code, item);
    }
  }

  private final String code;

  HealthIndicator(String code) {
    this.code = code;
  }

  public String getCode() {
    return this.code;
  }

  public static HealthIndicator fromCode(String code) {
    return lookupMap.get(code);
  }


}
