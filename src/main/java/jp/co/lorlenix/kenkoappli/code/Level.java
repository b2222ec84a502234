/*
 * Three levels, each with an int value from -1 to 1 and a display label.
 */
package jp.co.lorlenix.kenkoappli.code;

/**
 * レベルの値と表示文言
 */
public enum Level {

  /**
   * -1<br>
   * 少ない
   */
  LOW(-1, "若め"),
  /**
   * 0<br>
   * 普通
   */
  NORMAL(0, "普通"),
  /**
   * 1<br>
   * 多い
   */
  HIGH(1, "高め"),
  ;

  private final int value;
  private final String label;

  Level(int value, String label) {
    this.value = value;
    this.label = label;
  }

  /**
   * 表示文言を取得します
   *
   * @return 表示文言
   */
  public String getLabel() {
    return this.label;
  }

  public int getValue() {
    return this.value;
  }

  /**
   * Scans values() one by one. Unlike the map-based lookups in the other enums, it throws
   * IllegalArgumentException with the value as its message instead of returning null; for example,
   * fromValue(2) throws.
   */
  public static Level fromValue(int value) {
    for (Level l : Level.values()) {
      if (l.getValue() == value) {
        return l;
      }
    }
    throw new IllegalArgumentException(String.valueOf(value));
  }

}
