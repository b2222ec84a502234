/*
 * Maps the smoking answer to an integer code from getCode, 0 for non-smoker and 1 for smoker,
 * unlike the string codes of the duration enums.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

/**
 * 喫煙状況
 */
public enum SmokingStatus {

    // しない
    NO_SMOKING(0),
    // する
    SMOKING(1);

    private int code;

    /**
     * constructor
     *
     * @param code コード
     */
    private SmokingStatus(final int code) {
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
