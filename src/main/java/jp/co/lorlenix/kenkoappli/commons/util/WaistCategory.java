/*
 * Maps the waist category to an integer code from getCode: 0 for under 90 cm and 1 for 90 cm or
 * more.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

/**
 * ウエスト区分
 */
public enum WaistCategory {

    // 90cm未満
    UNDER_90CM(0),
    // 90cm以上
    OVER_90CM(1);

    private int code;

    /**
     * constructor
     *
     * @param code コード
     */
    private WaistCategory(final int code) {
        this.code = code;
    }

    /**
     * コードゲッター
     *
     * @return コード
     */
    public int getCode() {
        return code;
    }
}
