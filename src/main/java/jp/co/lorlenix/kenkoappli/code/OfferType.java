/*
 * Campaign types with the codes "01" and "02"; there is no reverse lookup.
 */
package jp.co.lorlenix.kenkoappli.code;

/**
 * キャンペーンタイプ
 */
public enum OfferType {

  CAMPAIGN("01"), INCENTIVE("02");

  private final String code;

  OfferType(String code) {
    this.code = code;
  }

  public String getCode() {
    return this.code;
  }

}
