/*
 * Pairs each contact channel with a type code and a subtype code. The two codes match for mail but
 * differ for LINE ("02" and "04"), so callers must use the right getter.
 */
package jp.co.lorlenix.kenkoappli.code;

/**
 * 連絡手段
 */
public enum ContactMethod {

    /**
     * メール
     */
    MAIL("01", "01"),

    /**
     * LINE
     */
    LINE("02", "04"),

    ;

    private final String typeCode;
    private final String subtypeCode;


    ContactMethod(String typeCode, String subtypeCode) {
        this.typeCode = typeCode;
        this.subtypeCode = subtypeCode;
    }

    public String getSubtypeCode() {
        return subtypeCode;
    }

    public String getTypeCode() {
        return typeCode;
    }
}
