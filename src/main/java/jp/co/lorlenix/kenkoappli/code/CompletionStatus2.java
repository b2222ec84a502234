/*
 * Maps the codes "00" and "01" to incomplete and complete through a map filled once in the static
 * block.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.HashMap;
import java.util.Map;

public enum CompletionStatus2 {
    INCOMPLETE("00"),
    COMPLETE("01");

    private final String code;
    private static final Map<String, CompletionStatus2> byCode = new HashMap<>(values().length);

    static {
        for (CompletionStatus2 status : values()) {
            byCode.put(status.code, status);
        }
    }

    CompletionStatus2(String code) {
        this.code = code;
    }

    /**
     * Unknown or null codes give null, and there is no getter for the code itself.
     */
    public static CompletionStatus2 fromCode(String code) {
        return byCode.get(code);
    }
}
