/*
 * Receives one popup notification as parsed by Gson: its id, unread state, type, title and
 * message, popup type, two button definitions and an external lottery service type.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-018 result: one popup notification.
 */
@Data
public class CA018Result {

    /**
     * The primitive id becomes 0 when the key is missing. The boxed unreadFlag and
     * appNotificationType stay null instead, so readers must check them before unboxing.
     */
    @SerializedName("appNotificationId")
    @Expose
    private int appNotificationId;

    @SerializedName("unreadFlag")
    @Expose
    private Boolean unreadFlag;

    @SerializedName("appNotificationType")
    @Expose
    private Integer appNotificationType;

    @SerializedName("appNotificationTitle")
    @Expose
    private String appNotificationTitle;

    @SerializedName("appNotificationMessage")
    @Expose
    private String appNotificationMessage;

    @SerializedName("popupType")
    @Expose
    private String popupType;

    /**
     * Each of the two buttons has an action type plus an internal and an external value, all kept
     * as raw strings.
     */
    @SerializedName("button1ActionType")
    @Expose
    private String button1ActionType;

    @SerializedName("button1Internal")
    @Expose
    private String button1Internal;

    @SerializedName("button1External")
    @Expose
    private String button1External;

    @SerializedName("button2ActionType")
    @Expose
    private String button2ActionType;

    @SerializedName("button2Internal")
    @Expose
    private String button2Internal;

    @SerializedName("button2External")
    @Expose
    private String button2External;

    @SerializedName("externalLotteryServiceType")
    @Expose
    private String externalLotteryServiceType;
}
