/*
 * Maps stock states to the codes "10", "20" and "30", and back by scanning values() on each call.
 */
package jp.co.lorlenix.kenkoappli.code;

/**
 * 在庫ステータスマスタ
 */
public enum StockStatus {
    IN_STOCK("10"),
    FEW_REMAINING("20"),
    OUT_OF_STOCK("30");

    private final String code;
    StockStatus(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Unlike the map-based lookups, an unknown code throws IllegalArgumentException with the code
     * as its message, or "null" when the code is null.
     */
    public static StockStatus fromCode(String code) {
        for (StockStatus value : values()) {
            if (value.getCode().equals(code))
                return value;
        }
        throw new IllegalArgumentException(String.valueOf(code));
    }
}
