/*
 * Pairs send states with the Integer codes 0 to 3. UNDEFINED holds null, so unboxing its getCode
 * result to int throws NullPointerException.
 */
package jp.co.lorlenix.kenkoappli.code;

/**
 * 送付状態マスタ
 */
public enum SendStatus {
    UNDEFINED(null, null),
    UNUSED(0, "未使用"),
    USED(1, "使用済"),
    ENTERED(2, "入力済"),
    SENT(3, "発送済");

    private final Integer code;
    private final String label;


    SendStatus(Integer code, String label) {
        this.code = code;
        this.label = label;
    }


    public Integer getCode() {
        return code;
    }
}
