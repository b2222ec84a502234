/*
 * Holds the unread notification count as a primitive int, so a missing newNotificationCount key
 * yields 0.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 未読お知らせ数取得API：CA015
 *
 */
@Data
public class CA015Result {

    @SerializedName("newNotificationCount")
    @Expose
    private int newNotificationCount;
}
