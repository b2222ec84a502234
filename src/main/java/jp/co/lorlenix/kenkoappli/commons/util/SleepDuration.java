/*
 * Maps each average sleep duration answer to the string code that getCode returns: "01" for under
 * three hours, "02" for three to eight hours and "03" for eight hours or more.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

/**
 * 平均睡眠時間
 */
public enum SleepDuration {

    // 3時間以内
    UNDER_THREE_HOURS("01"),
    // 3時間以上～8時間以内
    MIDDLE("02"),
    // 8時間以上
    OVER_EIGHT_HOURS("03");

    private String code;

    /**
     * constructor
     *
     * @param code コード
     */
    private SleepDuration(final String code) {
        this.code = code;
    }

    /**
     * コードゲッター
     *
     * @return コード
     */
    public String getCode() {
        return code;
    }
}
