/*
 * Two provider constants with the codes "00" and "01", read through getCode.
 */
package jp.co.lorlenix.kenkoappli.code;

public enum ProviderType {

  DAIICHI_LIFE("00"), NEO_FIRST("01");

  private final String code;

  ProviderType(String code) {
    this.code = code;
  }

  public String getCode() {
    return this.code;
  }

}
