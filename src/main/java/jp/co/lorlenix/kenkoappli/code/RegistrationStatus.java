/*
 * Maps the registration state code, "0" to "2", to its constant through a map filled once at class
 * load.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.HashMap;
import java.util.Map;

/**
 * 登録状況
 */
public enum RegistrationStatus {

    UNREGISTERED("0"),
    INTERIM("1"),
    REGISTERED("2");

    private static final Map<String, RegistrationStatus> lookupMap;

    private final String code;

    static {
        RegistrationStatus[] entries = RegistrationStatus.values();
        lookupMap = new HashMap<>(entries.length);
        for (RegistrationStatus entry : entries) {
            lookupMap.put(entry.code, entry);
        }
    }

    RegistrationStatus(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * A code outside "0" to "2", or null, gives null rather than UNREGISTERED.
     */
    public static RegistrationStatus fromCode(String code) {
        return lookupMap.get(code);
    }
}
