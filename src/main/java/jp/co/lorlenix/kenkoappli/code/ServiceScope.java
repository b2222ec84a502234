/*
 * Maps the service scope codes "01" to "05" to constants; fromCode reads a map filled in the
 * static block.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.HashMap;
import java.util.Map;

/**
 * 本アプリにおいて、利用可能な機能の範囲
 */
public enum ServiceScope {
    STANDARD("01"),
    PREMIUM("02"),
    ALL("03"),
    CORPORATE_GENERIC("04"),
    CORPORATE_SPECIFIC("05");


    private final String code;

    ServiceScope(String code) {
        this.code = code;
    }

    public static ServiceScope fromCode(String code) {
        return byCode.get(code);
    }

    /**
     * Although declared after fromCode, this map is filled during class initialization, after the
     * constants and before any fromCode call can run.
     */
    private static final Map<String,ServiceScope> byCode = new HashMap<>(values().length);
    static {
        for (ServiceScope scope : values()) {
            byCode.put(scope.code, scope);
        }
    }
}
