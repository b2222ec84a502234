/*
 * Maps three-digit transition codes to screen identifiers so that a code received as a string can
 * be resolved. The static block fills the table from every constant once, at class load.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.HashMap;
import java.util.Map;

/**
 * 遷移IDと画面IDの対応
 */
public enum ScreenId {

    /**
     * アプリトップ画面
     */
    APP_TOP("000"),

    /**
     * アドバイストップ画面
     */
    ADVICE_TOP("010"),

    /**
     * お知らせ一覧画面
     */
    NEWS_LIST("020"),

    /**
     * わたしのリズム画面
     */
    MY_RHYTHM("030"),

    /**
     * 家族選択画面
     */
    EDIT_FAMILY("040"),

    /**
     * シングルサインオン画面
     */
    SSO_AUTH("050"),

    ;

    private final String code;

    ScreenId(String code) {
        this.code = code;
    }

    private static final Map<String, ScreenId> codeMap;

    static {
        ScreenId[] values = values();
        codeMap = new HashMap<>(values.length);
        for (ScreenId value : values) {
            codeMap.put(value.code, value);
        }
    }

    /**
     * Yields null for an unknown code, so callers must handle a missing screen. The code field has
     * no getter, so lookup runs only from code to constant.
     */
    public static ScreenId fromCode(String code) {
        return codeMap.get(code);
    }
}
