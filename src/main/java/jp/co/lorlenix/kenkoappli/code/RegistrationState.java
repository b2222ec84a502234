/*
 * Maps the strings "null", "false" and "true" to registration states through a map built at class
 * load.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.HashMap;
import java.util.Map;

/**
 * 本登録状況
 */
public enum RegistrationState {

  INVALID("null"), UNREGISTERED("false"), REGISTERED("true");

  private static final Map<String, RegistrationState> lookupMap;

  private final String value;

  static {
    RegistrationState[] entries = RegistrationState.values();
    lookupMap = new HashMap<>(entries.length);
    for (RegistrationState entry : entries) {
      lookupMap.put(entry.value, entry);
    }
  }


  RegistrationState(String value) {
    this.value = value;
  }

  /**
   * The keys are string literals, so fromCode("null") gives INVALID, while a real null argument
   * gives null.
   */
  public static RegistrationState fromCode(String code) {
    return lookupMap.get(code);
  }

}
