/*
 * Gives each product kind a fixed code, "00" for digital coupons and "01" for shipped items.
 */
package jp.co.lorlenix.kenkoappli.code;

/**
 * 商品種別
 */
public enum ItemType {

    /**
     * デジタルクーポン
     */
    DIGITAL_COUPON("00"),

    /**
     * 送付物
     */
    SHIPPING_ITEM("01"),

    ;


    private final String code;

    ItemType(String code) {
        this.code = code;
    }

    public String getCode(){
        return this.code;
    }

}
