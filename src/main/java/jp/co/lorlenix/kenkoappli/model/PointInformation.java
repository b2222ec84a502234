/*
 * Holds an immutable snapshot of the point balance, the points due to expire and their expiry
 * date, all copied from a CA178 response in the constructor. Lombok supplies the getters, equality
 * and toString.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.util.Calendar;

import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA178Result;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * {@link CA178Result}から構築するポイント情報。
 */
@Getter
@EqualsAndHashCode
@ToString
@Accessors(prefix = "m")
public final class PointInformation {
    /**
     * 現在のポイント残高
     */
    private final int mCurrentPoints;
    /**
     * 消滅予定ポイント
     */
    private final int mExpirePoints;
    /**
     * ポイント消滅日
     */
    private final Calendar mExpireDate;

    public PointInformation(CA178Result ca178Result) {
        this.mCurrentPoints = ca178Result.getCurrentPoints();
        this.mExpirePoints = ca178Result.getExpirePoints();
        // The expiry date arrives as a string and is parsed once here, so readers of the getter
        // get a Calendar.
        this.mExpireDate = DateUtils.parseCalendar(ca178Result.getPointsExpireDate());
    }
}
