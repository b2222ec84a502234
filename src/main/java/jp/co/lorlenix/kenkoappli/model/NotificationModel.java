/*
 * Keeps a notification's ID, title and body as a fixed Serializable value with hand-written
 * getters that drop the m prefix. Lombok's equals compares all three fields, so two notifications
 * with the same ID but different text are not equal.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.io.Serializable;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA176Result;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/*
 * お知らせ用モデル
 */
@ToString
@EqualsAndHashCode
public final class NotificationModel implements Serializable {

    /**
     * お知らせID
     */
    private final long mNotificationId;

    /**
     * お知らせタイトル
     */
    private final String mTitle;

    /**
     * お知らせ本文
     */
    private final String mContent;

    /**
     * Copies the notification's ID, title and body from a CA176Result. The fields are final, so a
     * new instance is needed for any change to a notification.
     */
    public NotificationModel(CA176Result entity) {

        // The entity must not be null, and its values are copied as given, with no defaults for a
        // missing title or body.
        this.mNotificationId = entity.getNotificationId();
        this.mTitle = entity.getTitle();
        this.mContent = entity.getContent();
    }

    public String getContent() {
        return mContent;
    }

    public long getNotificationId() {
        return mNotificationId;
    }

    public String getTitle() {
        return mTitle;
    }

}
