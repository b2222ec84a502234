/*
 * Gson binds the CA-101 response into this bean.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-101 result.
 */
@Data
public class CA101Result {

    @SerializedName("resultCode")
    @Expose
    private String resultCode;

    /**
     * The three flags are primitive, so they read false when their keys are missing, and Lombok
     * names their getters isContractorFlag, isInsuredFlag and isFamilyFlag.
     */
    @SerializedName("contractorFlag")
    @Expose
    private boolean contractorFlag;

    @SerializedName("insuredFlag")
    @Expose
    private boolean insuredFlag;

    @SerializedName("familyFlag")
    @Expose
    private boolean familyFlag;

    /**
     * Boxed, so an absent key stays null instead of reading as zero.
     */
    @SerializedName("gracePeriodDays")
    @Expose
    private Integer gracePeriodDays;

    @SerializedName("contractedSiteAccountFlag")
    @Expose
    private Boolean contractedSiteAccountFlag;
}
