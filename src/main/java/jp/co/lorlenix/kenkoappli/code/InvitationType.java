/*
 * Maps lowercase invitation type strings to constants; only the reverse lookup fromValue is
 * exposed, backed by a map filled in the static block.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.HashMap;
import java.util.Map;

public enum InvitationType {
    FRIEND("friend"),   // 友達紹介
    ENROLLEE("enrollee"),    // 被保険者紹介
    SALES("sales");   // 営業紹介

    InvitationType(String value) {
        this.value = value;
    }

    private final String value;

    private static final Map<String, InvitationType> byValue = new HashMap<>(values().length);
    static {
        for (InvitationType type : values()) {
            byValue.put(type.value, type);
        }
    }

    /**
     * The match is exact and case-sensitive, so "Friend" or null returns null.
     */
    public static InvitationType fromValue(String value) {
        return byValue.get(value);
    }
}
