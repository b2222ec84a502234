/*
 * Converts one CA016ResultNotification into a notification entry with final fields. The app mode
 * and notification type codes go through ServiceScope.fromCode and InfoType.fromId. The flags, id,
 * text, dates and external lottery service type are copied as they are. Lombok supplies the
 * getters, with is-prefixed names for the two booleans, and field-wise equals and hashCode.
 * toString is written by hand.
 */
package jp.co.lorlenix.kenkoappli.model;

import jp.co.lorlenix.kenkoappli.code.InfoType;
import jp.co.lorlenix.kenkoappli.code.ServiceScope;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA016ResultNotification;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
public final class NotificationModel2 {

    private final ServiceScope appModeType;
    private final boolean newNotificationFlag;
    private final boolean unreadFlag;
    private final long notificationId;
    private final InfoType notificationType;
    private final String title;
    private final String content;
    private final String publishDate;
    private final String expireDate;
    private final String externalLotteryServiceType;

    public NotificationModel2(final CA016ResultNotification result) {
        this.appModeType = ServiceScope.fromCode(result.getAppModeType());
        this.newNotificationFlag = result.getNewNotificationFlag();
        this.unreadFlag = result.getUnreadFlag();
        this.notificationId = result.getNotificationId();
        this.notificationType = InfoType.fromId(result.getNotificationType());
        this.title = result.getTitle();
        this.content = result.getContent();
        this.publishDate = result.getPublishDate();
        this.expireDate = result.getExpireDate();
        // Kept as the raw response string, whereas NewsDetailModel turns its external lottery
        // service type into a GiftType.
        this.externalLotteryServiceType = result.getExternalLotteryServiceType();
    }

    @Override
    public String toString() {
        return "NotificationModel(mAppModeType=" + getAppModeType() + ", mNewNotification=" + isNewNotificationFlag()
                + ", mUnread=" + isUnreadFlag() + ", mNotificationId=" + getNotificationId() + ", mNotificationType="
                + getNotificationType() + ", mTitle=" + getTitle() + ", mContent=" + getContent() + ", mPublishDate="
                + getPublishDate() + ", mExpireDate=" + getExpireDate() + ", mExternalLotteryServiceType="
                + getExternalLotteryServiceType() + ")";
    }
}
