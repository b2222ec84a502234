/*
 * Pairs each withdrawal reason with a server code and a Japanese display label.
 */
package jp.co.lorlenix.kenkoappli.code;

/**
 * 退会理由マスタ
 */
public enum CancelReason {

    REASON1("10", "アプリが使いづらい（重い・見づらい）"),
    REASON2("20", "コンテンツが楽しくなかった"),
    REASON3("30", "より良い類似アプリを使うことにした"),
    REASON4("40", "配信される通知が多い"),
    /**
     * The last reason uses code "99", not "50", so codes are not sequential, and there is no
     * lookup from code to constant.
     */
    REASON5("99", "その他（フリーワード100文字：空欄可）");

    private final String code;
    private final String label;

    CancelReason(String code, String label) {
        this.code = code;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public String getCode() {
        return code;
    }
}
