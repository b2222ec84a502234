/*
 * Immutable detail view of one coupon, built in one step from a CA021Result response entity. The
 * constructor copies the text fields as they are and converts the end date and the stock code into
 * app types. Lombok generates the getters, toString, and equals/hashCode over all ten fields, so
 * two models built from identical responses compare equal.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.code.StockStatus;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA021Result;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/*
 * クーポン用モデル
 */
@Getter
@ToString
@EqualsAndHashCode
public final class CouponDetailModel {

    /**
     * クーポンID
     */
    private final long couponId;

    /**
     * クーポン画像
     */
    private final String couponImage;

    /**
     * クーポンタイトル
     */
    private final String title;

    /**
     * クーポン説明文
     */
    private final String description;

    /**
     * 御利用可店舗
     */
    private final String usefulShop;

    /**
     * 御利用可店舗画像
     */
    private final String usefulShopImage;

    /**
     * 御利用方法
     */
    private final String usage;

    /**
     * 注意事項
     */
    private final String notes;

    /**
     * 公開終了日時
     */
    private final Date publishEndDate;

    /**
     * 在庫状態
     */
    private final StockStatus stockStatusType;

    public CouponDetailModel(CA021Result entity) {

        // getCouponId() is read through intValue(), so a null id throws NullPointerException
        // before any later field is set.
        this.couponId = entity.getCouponId().intValue();
        this.couponImage = entity.getCouponImage();
        this.title = entity.getTitle();
        this.description = entity.getDescription();
        this.usefulShop = entity.getUsefulShop();
        this.usefulShopImage = entity.getUsefulShopImage();
        this.usage = entity.getUsage();
        this.notes = entity.getNotes();
        // A missing end date stays null and is never passed to DateUtils.toDate, so
        // getPublishEndDate can return null.
        this.publishEndDate = entity.getPublishEndDate() != null ? DateUtils.toDate(entity.getPublishEndDate()) : null;
        this.stockStatusType = StockStatus.fromCode(entity.getStockStatusType());
    }
}
