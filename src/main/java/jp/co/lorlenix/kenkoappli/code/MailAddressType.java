/*
 * Pairs the PC and mobile mail address types with the int codes 1 and 2, with no lookup from code
 * to constant.
 */
package jp.co.lorlenix.kenkoappli.code;

/**
 * メールアドレス種別マスタ
 */
public enum MailAddressType {

    COMPUTER(1, "PC用メールアドレス"),
    MOBILE(2, "携帯用メールアドレス");

    private final int code;
    private final String label;

    MailAddressType(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public int getCode() {
        return code;
    }
}
