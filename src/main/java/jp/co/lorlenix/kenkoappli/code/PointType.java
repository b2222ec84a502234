/*
 * Maps the two-digit function id of a point history item to the kind of point it records, through
 * a map filled once at class load.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.HashMap;
import java.util.Map;

/**
 * ポイント種別 (function id of a point history item)
 */
public enum PointType {

    FIRST_POINT("01"),
    WALK_POINT("02"),
    WEIGHT_POINT("03"),
    ADVICE_POINT("04"),
    RISK_POINT("05"),
    CAL_POINT("06"),
    STRETCH_POINT("07");

    private static final Map<String, PointType> lookupMap;

    private final String code;

    static {
        PointType[] entries = PointType.values();
        lookupMap = new HashMap<>(entries.length);
        for (PointType entry : entries) {
            lookupMap.put(entry.code, entry);
        }
    }

    PointType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * The code must match exactly: "2" finds nothing, while "02" gives WALK_POINT. Misses return
     * null.
     */
    public static PointType fromCode(String code) {
        return lookupMap.get(code);
    }
}
