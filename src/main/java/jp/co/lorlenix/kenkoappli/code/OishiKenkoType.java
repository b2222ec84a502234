/*
 * Maps the organization's service code to its constant, filling the lookup map once at class load.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.HashMap;
import java.util.Map;

/**
 * 団体のサービス種別
 */
public enum OishiKenkoType {

    OISHI_KENKO("01");

    private static final Map<String, OishiKenkoType> lookupMap;

    private final String code;

    static {
        OishiKenkoType[] entries = OishiKenkoType.values();
        lookupMap = new HashMap<>(entries.length);
        for (OishiKenkoType entry : entries) {
            lookupMap.put(entry.code, entry);
        }
    }

    OishiKenkoType(String code) {
        this.code = code;
    }

    public String getKey() {
        return code;
    }

    /**
     * Unlisted codes and null give null, so callers must handle a service that is not found.
     */
    public static OishiKenkoType fromKey(String code) {
        return lookupMap.get(code);
    }
}
