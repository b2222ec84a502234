/*
 * Maps each weekly exercise time answer to the two-digit string code that getCode returns: "01"
 * for none, "02" for under one hour and "03" for over one hour.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

/**
 * 週の運動時間
 */
public enum ExerciseDuration {

    // しない
    NONE("01"),
    // 1時間以内
    UNDER_ONE_HOUR("02"),
    // 1時間以上
    OVER_ONE_HOUR("03");

    private String code;

    /**
     * constructor
     *
     * @param code コード
     */
    private ExerciseDuration(final String code) {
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
