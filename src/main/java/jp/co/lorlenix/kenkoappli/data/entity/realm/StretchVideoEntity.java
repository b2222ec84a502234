/*
 * Caches one stretch video as a Realm object: title, thumbnail and play URLs, id, a switch date
 * and a cache expiry date. setVideoInfo fills it from a StretchVideoInfo, turning that object's
 * Calendar values into Date. Lombok provides the remaining accessors plus equals, hashCode and
 * toString over all six fields.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm;

import io.realm.RealmObject;
import io.realm.StretchVideoEntityRealmProxyInterface;

import java.util.Calendar;
import java.util.Date;

import jp.co.lorlenix.kenkoappli.model.StretchVideoInfo;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
public class StretchVideoEntity extends RealmObject implements StretchVideoEntityRealmProxyInterface
{
    private String title;
    private String thumbnailUrl;
    private String videoPlayUrl;
    private Date videoSwitchDate;
    private int videoId;
    /**
     * Filled from StretchVideoInfo.getExpireDate, whose name differs from this field's.
     */
    private Date cacheExpireDate;

    /**
     * 動画情報をセットする
     *
     * @param videoInfo 動画情報
     */
    public void setVideoInfo(final StretchVideoInfo videoInfo)
    {
        // Overwrites every field, so reusing an entity never keeps values from an earlier video.
        setTitle(videoInfo.getTitle());
        setThumbnailUrl(videoInfo.getThumbnailUrl());
        setVideoPlayUrl(videoInfo.getVideoPlayUrl());
        final Calendar switchDate = videoInfo.getVideoSwitchDate();

        // Calendar.getTime gives a Date for the same instant. A missing Calendar is stored as null
        // explicitly, so an older switch date is cleared rather than kept.
        if (switchDate != null)
        {
            setVideoSwitchDate(switchDate.getTime());
        }
        else
        {
            setVideoSwitchDate(null);
        }

        setVideoId(videoInfo.getVideoId());

        final Calendar expireDate = videoInfo.getExpireDate();
        // Same null handling as the switch date, here feeding cacheExpireDate.
        if (expireDate != null)
        {
            setCacheExpireDate(expireDate.getTime());
        }
        else
        {
            setCacheExpireDate(null);
        }
    }

    // region generated

    @Override
    public String realmGet$title()
    {
        // The realmGet$/realmSet$ pairs implement StretchVideoEntityRealmProxyInterface by reading
        // and writing the matching fields.
        return this.title;
    }

    @Override
    public String realmGet$thumbnailUrl()
    {
        return this.thumbnailUrl;
    }

    @Override
    public String realmGet$videoPlayUrl()
    {
        return this.videoPlayUrl;
    }

    @Override
    public Date realmGet$videoSwitchDate()
    {
        return this.videoSwitchDate;
    }

    @Override
    public int realmGet$videoId()
    {
        return this.videoId;
    }

    @Override
    public Date realmGet$cacheExpireDate()
    {
        return this.cacheExpireDate;
    }

    @Override
    public void realmSet$title(final String title)
    {
        this.title = title;
    }

    @Override
    public void realmSet$thumbnailUrl(final String thumbnailUrl)
    {
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public void realmSet$videoPlayUrl(final String videoPlayUrl)
    {
        this.videoPlayUrl = videoPlayUrl;
    }

    @Override
    public void realmSet$videoSwitchDate(final Date videoSwitchDate)
    {
        this.videoSwitchDate = videoSwitchDate;
    }

    @Override
    public void realmSet$videoId(final int videoId)
    {
        this.videoId = videoId;
    }

    @Override
    public void realmSet$cacheExpireDate(final Date cacheExpireDate)
    {
        this.cacheExpireDate = cacheExpireDate;
    }

    // endregion
}
