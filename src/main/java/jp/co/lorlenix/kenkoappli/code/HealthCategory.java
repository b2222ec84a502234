/*
 * Resolves the health category codes "00" to "02" through a map filled in the static block; the
 * code has no getter.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.HashMap;
import java.util.Map;

/**
 * 健康カテゴリマスタ
 */
public enum HealthCategory {
    HEALTHY("00"),  // 安定アプリID
    DEMENTIA("01"), // 認知症チェックアプリID
    CONTRACTOR_SITE("02");   // 契約者向けWebサイトID

    private final String code;
    private static final Map<String, HealthCategory> byCode = new HashMap<>(values().length);

    static {
        for (HealthCategory category : values()) {
            byCode.put(category.code, category);
        }
    }

    HealthCategory(String code) {
        this.code = code;
    }

    /**
     * Unknown or null codes return null. SiteType uses the same three codes but is a separate
     * enum.
     */
    public static HealthCategory fromCode(String code) {
        return byCode.get(code);
    }
}
