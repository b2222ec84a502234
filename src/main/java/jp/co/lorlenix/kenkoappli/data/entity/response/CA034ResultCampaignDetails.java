/*
 * Describes one campaign lottery entry: benefit and lottery type, ids, status, whether the result
 * was confirmed, the confirmation deadline and the issue date.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Lottery entry of one campaign.
 */
@Data
public class CA034ResultCampaignDetails {

    @SerializedName("benefitType")
    @Expose
    private String benefitType;

    /**
     * The ids and lotteryType are boxed and may be null, while resultConfirmFlag defaults to false
     * when absent.
     */
    @SerializedName("lotteryId")
    @Expose
    private Long lotteryId;

    @SerializedName("campaignId")
    @Expose
    private Long campaignId;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("lotteryType")
    @Expose
    private Integer lotteryType;

    @SerializedName("resultConfirmFlag")
    @Expose
    private boolean resultConfirmFlag;

    @SerializedName("resultConfirmExpireDate")
    @Expose
    private String resultConfirmExpireDate;

    @SerializedName("issueDate")
    @Expose
    private String issueDate;
}
