/*
 * Gson maps one notification entry of a JSON response onto this holder, binding each field to the
 * key in its @SerializedName. @Expose lets the field take part when Gson is built to exclude
 * fields without that annotation.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all fields. Flags and IDs
 * are boxed, so a key missing from the JSON leaves them null, and unboxing them would then throw.
 */
@Data
public class CA016ResultNotification {

    /** アプリ利用モード */
    @SerializedName("appModeType")
    @Expose
    private String appModeType;

    /** 新着フラグ */
    @SerializedName("newNotificationFlag")
    @Expose
    private Boolean newNotificationFlag;

    /** 未読フラグ */
    @SerializedName("unreadFlag")
    @Expose
    private Boolean unreadFlag;

    /** お知らせID */
    @SerializedName("notificationId")
    @Expose
    private Long notificationId;

    /** お知らせ種別 */
    @SerializedName("notificationType")
    @Expose
    private Integer notificationType;

    /** タイトル */
    @SerializedName("title")
    @Expose
    private String title;

    /** 内容 */
    @SerializedName("content")
    @Expose
    private String content;

    /** 公開開始日時 */
    @SerializedName("publishDate")
    @Expose
    private String publishDate;

    /** 公開終了日時 */
    @SerializedName("expireDate")
    @Expose
    private String expireDate;

    /** 外部くじサービス種別 */
    @SerializedName("externalLotteryServiceType")
    @Expose
    private String externalLotteryServiceType;

}
