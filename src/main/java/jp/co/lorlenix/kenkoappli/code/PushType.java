/*
 * Maps integer popup notice ids to constants through a map filled once at class load. The ids run
 * from 0 for ALL up to 11, in declaration order.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.HashMap;
import java.util.Map;

/**
 * アプリ通知(ポップアップ)種別
 */
public enum PushType {

    ALL(0),
    START_LOTTERY(1),
    PREMIUM_LOTTERY(2),
    GOT_POINTS(3),
    DOWNLOAD_PRIVILEGE(4),
    DORMANT_USER(5),
    FAMILY_INVITATION(6),
    REGISTER_ADVICE_TERM(7),
    REGISTER_ADVICE_FIRST(8),
    EXT_CAMPAIGN(9),
    EXT_CAMPAIGN_PUSH(10),
    SSO_AUTH(11);

    private static final Map<Integer, PushType> lookupMap;

    private final int id;

    static {
        PushType[] entries = PushType.values();
        lookupMap = new HashMap<>(entries.length);
        for (PushType entry : entries) {
            lookupMap.put(entry.id, entry);
        }
    }

    PushType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * Boxed Integer keys compare by value, so any Integer holding 3 gives GOT_POINTS. Null or
     * unlisted ids give null.
     */
    public static PushType fromId(Integer id) {
        return lookupMap.get(id);
    }
}
