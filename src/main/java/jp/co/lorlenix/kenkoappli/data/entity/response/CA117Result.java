/*
 * Binds one winning lottery ticket of the CA-117 response, with its campaign and choice details.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-117 result: one winning ticket.
 */
@Data
public class CA117Result {

    @SerializedName("lotteryGetDate")
    @Expose
    private String lotteryGetDate;

    @SerializedName("campaignTitle")
    @Expose
    private String campaignTitle;

    @SerializedName("campaignCode")
    @Expose
    private String campaignCode;

    /**
     * Primitive long, so a missing campaignId reads 0. The boxed campaignId of CA035Result reads
     * null instead.
     */
    @SerializedName("campaignId")
    @Expose
    private long campaignId;

    /**
     * Dates are kept as the raw strings of the response, and nothing here parses them.
     */
    @SerializedName("choiceExpirationDate")
    @Expose
    private String choiceExpirationDate;

    @SerializedName("externalLotteryServiceType")
    @Expose
    private String externalLotteryServiceType;

    @SerializedName("externalUrl")
    @Expose
    private String externalUrl;

    @SerializedName("offerType")
    @Expose
    private String offerType;
}
