/*
 * Holds one organization service: its OishiKenkoType code and its start and end dates as
 * Calendars. It can be built from a CA175Service API response, whose dates arrive as strings and
 * go through DateUtils.parseCalendar, or from an OrganizationServiceEntity, whose Date values go
 * through DateUtils.toCalendar. Both constructors are package-private, so only code in this
 * package creates instances.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.util.Calendar;
import java.util.Date;

import jp.co.lorlenix.kenkoappli.code.OishiKenkoType;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationServiceEntity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175Service;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public final class OrganizationService {

    private final OishiKenkoType mServiceCd;

    private final Calendar mStartDate;

    private final Calendar mEndDate;

    /**
     * Returns the same field as getServiceCd().
     */
    public OishiKenkoType getServiceCode() {
        return mServiceCd;
    }

    /**
     * コンストラクタ
     *
     * @param entity APIレスポンスデータ
     */
    OrganizationService(CA175Service entity) {
        this.mServiceCd = OishiKenkoType.fromKey(entity.getServiceCd());
        String startDateString = entity.getServiceStartDay();
        String endDateString = entity.getServiceEndDay();
        this.mStartDate = DateUtils.parseCalendar(startDateString);
        this.mEndDate = DateUtils.parseCalendar(endDateString);
    }

    /**
     * コンストラクタ
     *
     * @param entity 機関サービス
     */
    OrganizationService(OrganizationServiceEntity entity) {

        String serviceCd = entity.getServiceCd();
        Date startDate = entity.getStartDate();
        Date endDate = entity.getEndDate();

        this.mServiceCd = OishiKenkoType.fromKey(serviceCd);

        // A null Date is kept as null, so for entity-built instances getStartDate and getEndDate
        // can return null.
        if (startDate != null) {
            this.mStartDate = DateUtils.toCalendar(startDate);
        } else {
            this.mStartDate = null;
        }

        if (endDate != null) {
            this.mEndDate = DateUtils.toCalendar(endDate);
        } else {
            this.mEndDate = null;
        }
    }

    /**
     * Returns the stored Calendar object itself, not a copy.
     */
    public Calendar getEndDate() {
        return mEndDate;
    }

    public OishiKenkoType getServiceCd() {
        return mServiceCd;
    }

    public Calendar getStartDate() {
        return mStartDate;
    }
}
