/*
 * Holds one parsed JSON response whose arrays map onto the lottery-ticket, calorie, step and
 * campaign element classes. Gson fills each field by its serialized name, and Lombok's @Data
 * generates the accessors, equals, hashCode and toString.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class CA028Result {

    /**
     * Dates are kept as raw strings; nothing here parses or checks their format.
     */
    @SerializedName("campaignApplicationUsageStartDate")
    @Expose
    private String campaignApplicationUsageStartDate;

    /**
     * A missing key leaves a primitive int at 0, so an absent count reads the same as a real zero.
     */
    @SerializedName("newNotificationCount")
    @Expose
    private int newNotificationCount;

    /**
     * A missing list key leaves the list null rather than empty.
     */
    @SerializedName("lotteryTickets")
    @Expose
    private List<CA028ResultLotteryTicket> lotteryTickets;

    @SerializedName("calories")
    @Expose
    private List<CA028ResultCalorie> calories;

    @SerializedName("steps")
    @Expose
    private List<CA028ResultStep> steps;

    @SerializedName("campaigns")
    @Expose
    private List<CA028ResultCampaign> campaigns;

    @SerializedName("friendInvitationCount")
    @Expose
    private int friendInvitationCount;

    @SerializedName("lastMedicalCheckupYear")
    @Expose
    private String lastMedicalCheckupYear;

    @SerializedName("healthType")
    @Expose
    private String healthType;

    @SerializedName("healthTypeName")
    @Expose
    private String healthTypeName;

    /**
     * Boolean wrappers stay null when the key is absent, so unboxing needs a null check first.
     */
    @SerializedName("healthTarget")
    @Expose
    private Boolean healthTarget;

    @SerializedName("diseaseRiskCheckResult")
    @Expose
    private Boolean diseaseRiskCheckResult;

}
