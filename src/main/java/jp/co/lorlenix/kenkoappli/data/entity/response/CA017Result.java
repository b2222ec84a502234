/*
 * Gson fills this holder with the detail of one notification, including its links, which are
 * nested CA017ResultLink objects, and its image strings.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * Unlike CA016ResultNotification, notificationType here is a primitive int, so an absent key reads
 * as 0 rather than null. The links and images lists stay null, not empty, when their keys are
 * missing, so callers must check before iterating.
 */
@Data
public final class CA017Result {

    /** アプリ利用モード */
    @SerializedName("appModeType")
    @Expose
    private String appModeType;

    /** タイトル */
    @SerializedName("title")
    @Expose
    private String title;

    /** 内容 */
    @SerializedName("content")
    @Expose
    private String content;

    /** URL */
    @SerializedName("url")
    @Expose
    private String url;

    /** 公開開始日時 */
    @SerializedName("publishDate")
    @Expose
    private String publishDate;

    /** 公開終了日時 */
    @SerializedName("expireDate")
    @Expose
    private String expireDate;

    /** リンクリスト */
    @SerializedName("links")
    @Expose
    private List<CA017ResultLink> links;

    /** 画像リスト  */
    @SerializedName("images")
    @Expose
    private List<String> images;

    /** お知らせ種別 */
    @SerializedName("notificationType")
    @Expose
    private int notificationType;

    /** 外部くじサービス種別 */
    @SerializedName("externalLotteryServiceType")
    @Expose
    private String externalLotteryServiceType;

    /** 外部キャンペーンID */
    @SerializedName("externalCampaignId")
    @Expose
    private String externalCampaignId;

}
