/*
 * Maps the integer gender codes 1 and 2 to constants that carry a display label, using a
 * SparseArray filled once when the enum loads.
 */
package jp.co.lorlenix.kenkoappli.code;

import android.util.SparseArray;

/**
 * 性別
 */
public enum Gender {

  /**
   * 男性
   */
  MALE(1, "男性"),
  /**
   * 女性
   */
  FEMALE(2, "女性");

  private static final SparseArray<Gender> codeMap;

  private final int code;
  private final String label;

  static {
    Gender[] values = Gender.values();
    codeMap = new SparseArray<>();
    for (Gender g : values) {
      codeMap.put(g.code, g);
    }
  }

  Gender(int code, String label) {
    this.code = code;
    this.label = label;
  }

  public int getCode() {
    return this.code;
  }

  public String getLabel() {
    return this.label;
  }

  /**
   * Checks for null before calling fromCode, because unboxing a null Integer into the int
   * parameter would throw NullPointerException.
   */
  public static Gender fromBoxedCode(Integer code) {
    if (code == null) return null;
    return fromCode(code);
  }

  /**
   * SparseArray.get returns null for an absent key, so fromCode(0) or fromCode(3) yields null.
   */
  public static Gender fromCode(int code) {
    return codeMap.get(code);
  }
}
