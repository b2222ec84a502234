/*
 * Maps the selection state codes "0" and "1" to SELECT and DONE through a map built when the enum
 * loads.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.HashMap;
import java.util.Map;

/**
 * 選択状態
 */
public enum SelectionState {

  SELECT("0"), DONE("1");

  private static final Map<String, SelectionState> lookupMap;

  private final String code;

  static {
    SelectionState[] entries = SelectionState.values();
    lookupMap = new HashMap<>(entries.length);
    for (SelectionState entry : entries) {
      lookupMap.put(entry.code, entry);
    }
  }

  SelectionState(String code) {
    this.code = code;
  }

  /**
   * Any other code, such as "2" or null, returns null.
   */
  public static SelectionState fromCode(String code) {
    return lookupMap.get(code);
  }
}
