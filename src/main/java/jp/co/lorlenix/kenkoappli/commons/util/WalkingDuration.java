/*
 * Maps each weekly walking time answer to the string code that getCode returns: "01" for under one
 * hour, "02" for one to three hours and "03" for three hours or more.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

/**
 * 週の歩行時間
 */
public enum WalkingDuration {

    // 1時間以内
    UNDER_ONE_HOUR("01"),
    // 1時間以上～3時間以内
    MIDDLE("02"),
    // 3時間以上
    OVER_THREE_HOURS("03");

    private String code;

    /**
     * constructor
     *
     * @param code コード
     */
    private WalkingDuration(final String code) {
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
