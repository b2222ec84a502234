/*
 * Names the two draw results by their code strings, "1" for a win and "2" for a loss. The map
 * filled at class load is keyed by these strings.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.HashMap;
import java.util.Map;

/**
 * 抽選状態
 */
public enum LotteryStatus {

    WIN("1"),
    LOST("2");

    private static final Map<String, LotteryStatus> lookupMap;

    private final String code;

    static {
        LotteryStatus[] entries = LotteryStatus.values();
        lookupMap = new HashMap<>(entries.length);
        for (LotteryStatus entry : entries) {
            lookupMap.put(entry.code, entry);
        }
    }

    LotteryStatus(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
