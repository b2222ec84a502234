/*
 * Immutable summary of one coupon, built from a CA020Result response. It carries the list-level
 * fields (id, shop, images, title, end date and stock status) and leaves out the description,
 * usage and notes held by the detail model. The getters are written by hand, and Lombok supplies
 * toString and equals/hashCode over every field.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.code.StockStatus;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA020Result;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/*
 * クーポン用モデル
 */
@ToString
@EqualsAndHashCode
public final class CouponModel {

    /**
     * クーポンID
     */
    private final long couponId;

    /**
     * 御利用可店舗
     */
    private final String usefulShop;

    /**
     * 御利用可店舗画像
     */
    private final String usefulShopImage;

    /**
     * クーポン画像
     */
    private final String couponImage;

    /**
     * クーポンタイトル
     */
    private final String title;

    /**
     * 公開終了日時
     */
    private final Date publishEndDate;

    /**
     * 在庫状態
     */
    private final StockStatus stockStatusType;

    public CouponModel(CA020Result entity) {

        this.couponId = entity.getCouponId();
        this.usefulShop = entity.getUsefulShop();
        this.usefulShopImage = entity.getUsefulShopImage();
        this.couponImage = entity.getCouponImage();
        this.title = entity.getTitle();
        // This uses the same null guard as the detail model: an absent end date is kept as null
        // rather than converted, so callers of getPublishEndDate must handle null.
        this.publishEndDate = entity.getPublishEndDate() != null ? DateUtils.toDate(entity.getPublishEndDate()) : null;
        // The raw stock code is mapped to a StockStatus once here, so callers compare enum values
        // instead of raw codes.
        this.stockStatusType = StockStatus.fromCode(entity.getStockStatusType());
    }

    public long getCouponId() {
        return couponId;
    }

    public String getCouponImage() {
        return couponImage;
    }

    public Date getPublishEndDate() {
        return publishEndDate;
    }

    public StockStatus getStockStatusType() {
        return stockStatusType;
    }

    public String getTitle() {
        return title;
    }

    public String getUsefulShop() {
        return usefulShop;
    }

    public String getUsefulShopImage() {
        return usefulShopImage;
    }


}
