/*
 * Holds one month's lottery entry: the month string, its campaign id, five clover counts by
 * source, a lotteryAvailableFlag and the result confirmation deadline.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Monthly premium lottery entry with its clover counts.
 */
@Data
public class CA034ResultHonkakuDetails {

    @SerializedName("lotteryMonth")
    @Expose
    private String lotteryMonth;

    @SerializedName("campaignId")
    @Expose
    private long campaignId;

    /**
     * Counts are primitive ints, so a missing count reads as 0 and never as null.
     */
    @SerializedName("fourTaskCloverCount")
    @Expose
    private int fourTaskCloverCount;

    @SerializedName("threeTaskCloverCount")
    @Expose
    private int threeTaskCloverCount;

    @SerializedName("inviteFamilyCloverCount")
    @Expose
    private int inviteFamilyCloverCount;

    @SerializedName("medicalCheckUpResultCloverCount")
    @Expose
    private int medicalCheckUpResultCloverCount;

    @SerializedName("youngHealthAgeCloverCount")
    @Expose
    private int youngHealthAgeCloverCount;

    @SerializedName("lotteryAvailableFlag")
    @Expose
    private boolean lotteryAvailableFlag;

    @SerializedName("resultConfirmExpireDate")
    @Expose
    private String resultConfirmExpireDate;
}
