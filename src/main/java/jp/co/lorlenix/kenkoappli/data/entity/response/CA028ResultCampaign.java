/*
 * Describes one element of the parent response's campaigns list, with text, links and an
 * availability period.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CA028ResultCampaign {

    /**
     * If the key is missing, this primitive defaults to 0.
     */
    @SerializedName("campaignId")
    @Expose
    private int campaignId;

    @SerializedName("benefitType")
    @Expose
    private String benefitType;

    @SerializedName("campaignName")
    @Expose
    private String campaignName;

    @SerializedName("campaignDescription")
    @Expose
    private String campaignDescription;

    /**
     * The link and both image fields stay plain strings and are not validated.
     */
    @SerializedName("campaignUrl")
    @Expose
    private String campaignUrl;

    @SerializedName("itemImage")
    @Expose
    private String itemImage;

    @SerializedName("shopImage")
    @Expose
    private String shopImage;

    /**
     * The period bounds are unparsed strings, so any date comparison must parse them first.
     */
    @SerializedName("periodStartDate")
    @Expose
    private String periodStartDate;

    @SerializedName("periodEndDate")
    @Expose
    private String periodEndDate;

}
