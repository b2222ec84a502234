/*
 * Maps each action category to a two-digit string code and back; the static block fills a lookup
 * map once, so fromCode is a single hash lookup.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.HashMap;
import java.util.Map;

/**
 * アクション種別
 */
public enum ActionCategory {
    DOWNLOAD("10"),
    STEP("20"),
    INTRODUCTION("30");

    private final String code;
    private static final Map<String, ActionCategory> byCode = new HashMap<>(values().length);

    static {
        for (ActionCategory category : values()) {
            byCode.put(category.code, category);
        }
    }

    ActionCategory(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns null for any code other than "10", "20" or "30", including null.
     */
    public static ActionCategory fromCode(String code) {
        return byCode.get(code);
    }
}
