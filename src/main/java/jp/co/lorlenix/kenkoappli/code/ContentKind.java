/*
 * Pairs two content kinds with the string codes "10" and "11", with no lookup from code to
 * constant.
 */
package jp.co.lorlenix.kenkoappli.code;

public enum ContentKind {
    LEARN("10"),
    EAT("11");

    private final String code;

    ContentKind(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
