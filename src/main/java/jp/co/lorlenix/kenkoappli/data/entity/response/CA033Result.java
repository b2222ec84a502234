/*
 * Describes one campaign: its id, name, benefit type and description, campaign and publish
 * periods, item image, usage and notes texts, campaign URL and external lottery service type.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-033 result: one campaign.
 */
@Data
public class CA033Result {

    /**
     * A primitive long, so a missing campaignId reads as 0.
     */
    @SerializedName("campaignId")
    @Expose
    private long campaignId;

    @SerializedName("campaignName")
    @Expose
    private String campaignName;

    @SerializedName("benefitType")
    @Expose
    private String benefitType;

    @SerializedName("campaignDescription")
    @Expose
    private String campaignDescription;

    /**
     * The campaign period and publish period are separate date pairs kept as strings, so comparing
     * them requires the caller to parse them.
     */
    @SerializedName("campaignStartDate")
    @Expose
    private String campaignStartDate;

    @SerializedName("campaignEndDate")
    @Expose
    private String campaignEndDate;

    @SerializedName("publishStartDate")
    @Expose
    private String publishStartDate;

    @SerializedName("publishEndDate")
    @Expose
    private String publishEndDate;

    @SerializedName("itemImage")
    @Expose
    private String itemImage;

    @SerializedName("usage")
    @Expose
    private String usage;

    @SerializedName("notes")
    @Expose
    private String notes;

    @SerializedName("campaignUrl")
    @Expose
    private String campaignUrl;

    @SerializedName("externalLotteryServiceType")
    @Expose
    private String externalLotteryServiceType;
}
