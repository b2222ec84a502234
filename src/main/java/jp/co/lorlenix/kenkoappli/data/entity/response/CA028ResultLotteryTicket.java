/*
 * Describes one element of the parent response's lotteryTickets list, covering its identifiers,
 * type, status and result-confirmation state.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CA028ResultLotteryTicket {

    @SerializedName("lotteryId")
    @Expose
    private int lotteryId;

    @SerializedName("campaignId")
    @Expose
    private int campaignId;

    @SerializedName("benefitType")
    @Expose
    private String benefitType;

    /**
     * The lottery type arrives as a number, while the benefit type above arrives as a string.
     */
    @SerializedName("lotteryType")
    @Expose
    private int lotteryType;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * This primitive boolean reads false when the key is missing, so an absent flag looks the same
     * as an unconfirmed result.
     */
    @SerializedName("resultConfirmFlag")
    @Expose
    private boolean resultConfirmFlag;

    @SerializedName("issueDate")
    @Expose
    /* 発行日 */
    private String issueDate;

    @SerializedName("resultConfirmExpireDate")
    @Expose
    /* 当選確認期限日 */
    private String resultConfirmExpireDate;

}
