/*
 * Holds campaign notification state built from a CA158Result, or a GENERIC placeholder with no
 * dates or URL from the no-argument constructor. Both constructors record the creation time, which
 * isExpired compares against the clock so callers can tell when an instance is stale.
 * @Accessors(prefix = "m") makes Lombok drop the leading m, giving getters such as getStatus and
 * getCampaignUrl.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.code.NotificationPhase;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA158Result;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(prefix = "m")
public final class SenryuDataModel {
    private final NotificationPhase mStatus;
    private final Date mStartDate;
    private final Date mEndDate;
    private final String mCampaignUrl;

    private final long mCreatedTime;

    public SenryuDataModel() {
        mStatus = NotificationPhase.GENERIC;
        mStartDate = null;
        mEndDate = null;
        mCampaignUrl = null;
        mCreatedTime = System.currentTimeMillis();
    }

    public SenryuDataModel(CA158Result result) {
        mStatus = NotificationPhase.fromCode(result.getSalarymanSenryuStatus());
        Date startDate = null;
        final String dateStr = result.getCampaignStartDate();
        // A null date string leaves the date null instead of being passed to DateUtils.parseDate;
        // end dates are handled the same way below.
        if (dateStr != null) {
            startDate = DateUtils.parseDate(dateStr);
        }
        this.mStartDate = startDate;
        Date endDate = null;
        final String endDateStr = result.getCampaignEndDate();
        if (endDateStr != null) {
            endDate = DateUtils.parseDate(endDateStr);
        }
        this.mEndDate = endDate;
        mCampaignUrl = result.getCampaignUrl();
        mCreatedTime = System.currentTimeMillis();
    }

    /**
     * 作成から5分を超えたかどうか
     */
    public boolean isExpired() {
        // Despite its name, the difference is in milliseconds. For an instance created at 0, the
        // result is false at 300000 and true from 300001 onward.
        final long diffMin = System.currentTimeMillis() - mCreatedTime;
        return diffMin > 300000L;
    }
}
