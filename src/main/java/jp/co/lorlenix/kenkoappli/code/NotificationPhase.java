/*
 * Maps the phase codes "1" to "6" to constants through a map built once in the static block.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.HashMap;
import java.util.Map;

/**
 * フェーズコード
 */
public enum NotificationPhase {
    APPLY_START("1"),
    APPLY_END("2"),
    VOTE_START("3"),
    VOTE_END("4"),
    BEST10("5"),
    GENERIC("6");

    private final String code;
    private static final Map<String, NotificationPhase> byCode = new HashMap<>(values().length);

    static {
        for (NotificationPhase phase : values()) {
            byCode.put(phase.code, phase);
        }
    }

    NotificationPhase(String code) {
        this.code = code;
    }

    /**
     * Returns null for unknown codes, including padded forms such as "01", because matching is
     * exact string equality.
     */
    public static NotificationPhase fromCode(String code) {
        return byCode.get(code);
    }
}
