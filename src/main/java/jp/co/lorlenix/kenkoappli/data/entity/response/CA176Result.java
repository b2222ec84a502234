/*
 * Immutable Gson model of one notification, holding its numeric ID, title and content text.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * A missing notificationId key leaves the primitive long at 0 rather than null, while a missing
 * title or content becomes null.
 */
@AllArgsConstructor
@EqualsAndHashCode
@Getter
@ToString
public final class CA176Result {

    /** お知らせID */
    @Expose
    @SerializedName("notificationId")
    private final long notificationId;

    /** タイトル */
    @Expose
    @SerializedName("title")
    private final String title;

    /** コンテンツ */
    @Expose
    @SerializedName("content")
    private final String content;
}
