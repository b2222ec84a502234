/*
 * Pairs the standard and premium plans with the string codes "01" and "02", with no lookup from
 * code to constant.
 */
package jp.co.lorlenix.kenkoappli.code;

public enum PlanType {
    STANDARD("01"),    // スタンダードプラン
    PREMIUM("02");    // プレミアムプラン

    private final String code;

    PlanType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
