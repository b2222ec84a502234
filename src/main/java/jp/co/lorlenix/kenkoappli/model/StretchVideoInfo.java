/*
 * Holds one stretch video's display data, built either from a CA179Result or from a stored
 * StretchVideoEntity. The result constructor sets the expiry to the end of the current day, while
 * the entity constructor restores the saved cache expiry, and isExpired checks that expiry against
 * now.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.util.Calendar;

import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.realm.StretchVideoEntity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA179Result;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * With the "m" prefix, Lombok generates getters such as getTitle(), and no setters because every
 * field is final.
 */
@Data
@Accessors(prefix = "m")
public final class StretchVideoInfo {

    /** タイトル */
    private final String mTitle;

    /** サムネイルURL */
    private final String mThumbnailUrl;

    /** 映像視聴URL */
    private final String mVideoPlayUrl;

    /** 映像切替日 */
    private final Calendar mVideoSwitchDate;

    /** 映像ID */
    private final int mVideoId;

    /** 有効期限 */
    private final Calendar mExpireDate;

    public StretchVideoInfo(CA179Result info) {
        this.mTitle = info.getTitle();
        this.mThumbnailUrl = info.getThumbnailUrl();
        this.mVideoPlayUrl = info.getVideoPlayUrl();
        this.mVideoSwitchDate = DateUtils.parseCalendar(info.getVideoSwitchDate());
        this.mVideoId = info.getVideoId();
        // Takes the current time, then moves it in place to the end of that same day.
        this.mExpireDate = DateUtils.getCurrentCalendar();
        DateUtils.setEndOfDay(this.mExpireDate);
    }

    public StretchVideoInfo(StretchVideoEntity entity) {
        this.mTitle = entity.getTitle();
        this.mThumbnailUrl = entity.getThumbnailUrl();
        this.mVideoPlayUrl = entity.getVideoPlayUrl();
        this.mVideoSwitchDate = DateUtils.toCalendar(entity.getVideoSwitchDate());
        this.mVideoId = entity.getVideoId();
        // Restores the expiry saved with the entity rather than recomputing it.
        this.mExpireDate = DateUtils.toCalendar(entity.getCacheExpireDate());
    }

    public boolean isExpired() {
        return DateUtils.isPast(mExpireDate);
    }
}
