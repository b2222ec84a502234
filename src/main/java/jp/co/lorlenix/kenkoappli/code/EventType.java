/*
 * Assigns each user-interface event kind a two-digit code in steps of ten, from tap at "10" to
 * screen-load at "60". No reverse lookup is provided.
 */
package jp.co.lorlenix.kenkoappli.code;

/**
 * イベント種別
 */
public enum EventType {

    /**
     * タップ
     */
    TAP("10"),

    /**
     * スワイプ
     */
    SWIPE("20"),

    /**
     * ピンチ
     */
    PINCH("30"),

    /**
     * パン
     */
    PAN("40"),

    /**
     * 値変化
     */
    VALUE_CHANGE("50"),

    /**
     * 画面表示完了
     */
    LOAD("60"),

    ;

    private final String code;

    EventType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

}
