/*
 * Lists relationship kinds, each with an integer code from 1 to 4 and the Japanese text shown for
 * it. getCode returns the number and getLabel the display text.
 */
package jp.co.lorlenix.kenkoappli.code;

/**
 * 続柄
 */
public enum RelationType {

    /**
     * ご家族・親戚
     */
    FAMILY(1, "ご家族・親戚"),

    /**
     * 友人
     */
    FRIEND(2, "友人"),

    /**
     * 同僚
     */
    COLLEAGUE(3, "同僚"),

    /**
     * その他
     */
    OTHER(4, "その他"),
    ;

    private final int code;
    private final String label;

    RelationType(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public String getLabel(){
        return this.label;
    }

    public int getCode(){
        return this.code;
    }
}
