/*
 * Maps the codes "-1", "0" and "1" to the three balance states; fromValue reads a table filled
 * once when the enum loads and returns null for any other code.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import java.util.HashMap;
import java.util.Map;

/**
 * 適正バランス判定状態の列挙型
 */
enum BalanceSign {
  MINUS("-1"), NORMAL("0"), PLUS("1");

  private final String value;

  private static final Map<String, BalanceSign> lookup = new HashMap<>();

  static {
    for (BalanceSign sign : BalanceSign.values()) {
      lookup.put(sign.value, sign);
    }
  }

  BalanceSign(String s) {
    this.value = s;
  }

  static BalanceSign fromValue(String value) {
    return lookup.get(value);
  }
}
