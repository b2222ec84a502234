/*
 * Maps each authentication kind to a two-character code and back. The static block fills a lookup
 * table from every constant once, when the class loads, and fromCode reads from it.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.HashMap;
import java.util.Map;

/**
 * 認証種別
 */
public enum AuthType {

    /**
     * セキュリティキー
     */
    SECURITY("01"),

    /**
     * 証明書
     */
    CERTIFICATE("02"),

    ;


    private final String code;

    AuthType(String code) {
        this.code = code;
    }

    public String getCode(){
        return this.code;
    }

    private static final Map<String, AuthType> codeMap;

    static {
        AuthType[] values = values();
        codeMap = new HashMap<>(values.length);
        for (AuthType value : values) {
            codeMap.put(value.code, value);
        }
    }

    /**
     * Returns null for any code that is not in the table, including null itself.
     */
    public static AuthType fromCode(String code) {
        return codeMap.get(code);
    }
}
