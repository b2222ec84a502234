/*
 * Turns one CA022 coupon record into display-ready values. Date strings are parsed into Date
 * objects, the exchange URL's expiry is moved to the end of its day, and the external lottery
 * service code becomes a GiftType. Every field is set once in the constructor and read through
 * Lombok getters, and equals and hashCode cover all of them.
 */
package jp.co.lorlenix.kenkoappli.model;

import android.text.TextUtils;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.code.GiftType;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA022Result;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * 抽選マイクーポン情報
 */
@Getter
@EqualsAndHashCode
@ToString
public final class LotteryMyCoupon {

    /**
     * マイクーポンID
     */
    private Long myCouponId;

    /**
     * クーポン画像URL
     */
    private String couponImageUrl;

    /**
     * クーポンタイトル
     */
    private String title;

    /**
     * クーポン説明文
     */
    private String description;

    /**
     * 利用URL期限
     */
    private Date exchangeUrlExpireDate;

    /**
     * クーポン獲得日
     */
    private Date acquireCouponDate;

    /**
     * 掲載終了日
     */
    private Date publishEndDate;

    /**
     * クーポン有効開始日
     */
    private Date availableStartDate;

    /**
     * クーポン有効終了日
     */
    private Date availableEndDate;

    /**
     * クーポン利用状況
     */
    private Integer usedStatus;

    /**
     * 抽選獲得日時
     */
    private Date lotteryGetDate;

    /**
     * キャンペーンタイトル
     */
    private String campaignTitle;

    /**
     * キャンペーンコード
     */
    private String campaignCode;

    /**
     * 商品種類
     */
    private String itemType;

    /**
     * 外部抽選サービス種別
     */
    private GiftType extLotteryServiceType;

    /**
     * 外部URL
     */
    private String externalUrl;

    /**
     * 交換フラグ
     */
    private Boolean exchangeFlag;

    /**
     * 提供種別
     */
    private String offerTypeCode;

    /**
     * Maps one server coupon record into display fields. Optional dates stay null when absent,
     * while publish end and available end are parsed without a null check, so the response must
     * carry them.
     */
    public LotteryMyCoupon(CA022Result response) {
        // Lombok generates only getters for this class, so these assignments are the only writes
        // to the fields.
        this.myCouponId = response.getMyCouponId();
        this.couponImageUrl = response.getCouponImage();
        this.title = response.getTitle();
        this.description = response.getDescription();
        // The expiry arrives as a bare date and is widened to the last second of that day, so the
        // coupon stays usable through the whole day.
        this.exchangeUrlExpireDate = parseExpireDate(response.getExchangeUrlExpireDate());
        // The acquire, available-start and lottery dates are parsed only when present and
        // otherwise stay null, using the same check on each line.
        this.acquireCouponDate = response.getAcquireCouponDate() != null ? DateUtils.parseDate(response.getAcquireCouponDate()) : null;
        this.publishEndDate = DateUtils.parseDate(response.getPublishEndDate());
        this.availableStartDate = response.getAvailableStartDate() != null ? DateUtils.parseDate(response.getAvailableStartDate()) : null;
        this.availableEndDate = DateUtils.parseDate(response.getAvailableEndDate());
        this.usedStatus = response.getUsedStatus();
        // Only the URL expiry gets an explicit end-of-day time; this date and the others go to
        // parseDate as they are.
        this.lotteryGetDate = response.getLotteryGetDate() != null ? DateUtils.parseDate(response.getLotteryGetDate()) : null;
        this.campaignTitle = response.getCampaignTitle();
        this.campaignCode = response.getCampaignCode();
        this.itemType = response.getItemType();
        // The raw service-type code is converted once here, so callers compare GiftType values
        // rather than strings.
        this.extLotteryServiceType = GiftType.fromCode(response.getExternalLotteryServiceType());
        this.exchangeFlag = response.getExchangeFlag();
        // offerTypeCode keeps the response's code string, unlike the service type, which is
        // converted above.
        this.offerTypeCode = response.getOfferType();
    }

    /**
     * Returns null for a null or empty string. Otherwise it appends the end of the day, e.g.
     * "2024-04-01" becomes "2024-04-01 23:59:59" in local time before parsing.
     */
    private Date parseExpireDate(String expireDate) {
        if (TextUtils.isEmpty(expireDate)) {
            // Returning early keeps an empty input from becoming " 23:59:59" and reaching the
            // date-time parser.
            return null;
        }
        // The last second is read in local time, as the server date it is compared with is.
        return DateUtils.parseDateTime(expireDate + " 23:59:59");
    }
}
