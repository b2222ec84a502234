/*
 * Maps the one-character link kind code of a button to its constant: internal URL, external URL or
 * web view. fromCode returns null for any other code.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.HashMap;
import java.util.Map;

/**
 * ボタン押下時の遷移種別
 */
public enum LinkType {

    INTERNAL_URL("1"),
    EXTERNAL_URL("2"),
    WEB_VIEW("3");

    private static final Map<String, LinkType> lookupMap;

    private final String code;

    static {
        LinkType[] entries = LinkType.values();
        lookupMap = new HashMap<>(entries.length);
        for (LinkType entry : entries) {
            lookupMap.put(entry.code, entry);
        }
    }

    LinkType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static LinkType fromCode(String code) {
        return lookupMap.get(code);
    }
}
