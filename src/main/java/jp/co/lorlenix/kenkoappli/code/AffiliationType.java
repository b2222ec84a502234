/*
 * Maps the organization affiliation code to its constant. The static block runs after the
 * constants exist, so values() is complete, and unknown or null codes look up as null.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.HashMap;
import java.util.Map;

/**
 * 団体の所属種別
 */
public enum AffiliationType {

    DAIICHI("00");

    private static final Map<String, AffiliationType> lookupMap;

    private final String code;

    static {
        AffiliationType[] entries = AffiliationType.values();
        lookupMap = new HashMap<>(entries.length);
        for (AffiliationType entry : entries) {
            lookupMap.put(entry.code, entry);
        }
    }

    AffiliationType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static AffiliationType fromCode(String code) {
        return lookupMap.get(code);
    }

    /**
     * Looks up by the same code map as fromCode.
     */
    public static AffiliationType fromId(String code) {
        return lookupMap.get(code);
    }
}
