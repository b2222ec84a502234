/*
 * Maps contract tiers to string codes and back, using a HashMap filled in the static block once
 * all constants exist.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.HashMap;
import java.util.Map;

/**
 * 契約レベル
 */
public enum ContractTier {
    STANDARD("00"),
    PRIMARY("10"),
    SECONDARY("20");

    private final String code;
    private static final Map<String, ContractTier> byCode = new HashMap<>(values().length);

    static {
        for (ContractTier contractTier : values()) {
            byCode.put(contractTier.code, contractTier);
        }
    }

    ContractTier(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns null for any code other than "00", "10" or "20", so callers must check the result.
     */
    public static ContractTier fromCode(String code) {
        return byCode.get(code);
    }
}
