/*
 * Resolves the site type codes "00" to "02" through a map filled in the static block; the code has
 * no getter.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.HashMap;
import java.util.Map;

/**
 * サイト種別
 */
public enum SiteType {
    DAIICHI("00"),
    DEMENTIA("01"),
    CONTRACTOR_WEB("02");

    private static final Map<String, SiteType> byCode = new HashMap<>(values().length);
    private final String code;

    static {
        for (SiteType type : values()) {
            byCode.put(type.code, type);
        }
    }

    SiteType(String code) {
        this.code = code;
    }

    /**
     * Unknown or null codes return null.
     */
    public static SiteType fromCode(String code) {
        return byCode.get(code);
    }
}
