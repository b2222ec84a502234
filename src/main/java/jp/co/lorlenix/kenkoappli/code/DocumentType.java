/*
 * Converts the document type codes "01" and "02" to constants and back, through a map built when
 * the enum loads.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.HashMap;
import java.util.Map;

/**
 * 書面種別
 */
public enum DocumentType {

  DL_PAD("01"), LIFE_REPORT("02");

  private static final Map<String, DocumentType> codeMap;

  private final String code;

  static {
    DocumentType[] values = DocumentType.values();
    codeMap = new HashMap<>(values.length);
    for (DocumentType item : values) {
      codeMap.put(item.code, item);
    }
  }

  DocumentType(String code) {
    this.code = code;
  }

  public String getCode() {
    return this.code;
  }

  public static DocumentType fromCode(String code) {
    return codeMap.get(code);
  }

  /**
   * With only the two declared constants, any non-null argument returns true; a new constant must
   * be added to this check to count as valid.
   */
  public static boolean isValidType(DocumentType type) {
    if (type == null) return false;
    return (type == DL_PAD || type == LIFE_REPORT);
  }
}
