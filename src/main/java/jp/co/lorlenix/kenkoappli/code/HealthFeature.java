/*
 * Maps each optional service code of an organization to its constant through a map filled once at
 * class load.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.HashMap;
import java.util.Map;

/**
 * 団体のオプションサービス種別
 */
public enum HealthFeature {

    POINT("01"),
    NO_SMOKING("02"),
    STRESS_CHECK("03"),
    BRAIN_TRAINER("04");

    private static final Map<String, HealthFeature> lookupMap;

    private final String code;

    static {
        HealthFeature[] entries = HealthFeature.values();
        lookupMap = new HashMap<>(entries.length);
        for (HealthFeature entry : entries) {
            lookupMap.put(entry.code, entry);
        }
    }

    HealthFeature(String code) {
        this.code = code;
    }

    public String getKey() {
        return code;
    }

    /**
     * Returns null for a code that is not listed, such as "05", and for null.
     */
    public static HealthFeature fromKey(String code) {
        return lookupMap.get(code);
    }
}
