/*
 * Maps integer notice type ids to constants, taking either an Integer or its decimal text, through
 * one map filled at class load.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.HashMap;
import java.util.Map;

/**
 * お知らせ種別
 */
public enum InfoType {

    ALL(0),
    MAINTENANCE(1),
    CAMPAIGN(2),
    EXTERNAL_CAMPAIGN(3),
    COUPON_UPDATE(4),
    COUPON_UPDATE_PREMIUM(5),
    START_LOTTERY(6),
    START_LOTTERY_CLOVER(7),
    COUPON_EXPIRATION_DATE(8),
    COUPON_EXPIRATION_DATE_PREMIUM(9),
    WEEKLY_ACTIVITY(10),
    MONTHLY_ACTIVITY(11),
    EXPECTED_POINTS(12);

    private static final Map<Integer, InfoType> lookupMap;

    private final int id;

    static {
        InfoType[] entries = InfoType.values();
        lookupMap = new HashMap<>(entries.length);
        for (InfoType entry : entries) {
            lookupMap.put(entry.id, entry);
        }
    }

    InfoType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * A null or unlisted id returns null.
     */
    public static InfoType fromId(Integer id) {
        return lookupMap.get(id);
    }

    /** The id written as a decimal string, as the organization top API gives it. */
    public static InfoType fromCode(String code) {
        // Integer.valueOf accepts leading zeros, so "03" gives CAMPAIGN. Text that is not a plain
        // integer, such as " 3" or "x", throws NumberFormatException instead of returning null.
        return code == null ? null : lookupMap.get(Integer.valueOf(code));
    }
}
