/*
 * Binds the senryu campaign status, start and end dates and campaign URL from CA-158 as raw
 * strings. Nothing here parses the dates or compares them.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-158 result: senryu campaign.
 */
@Data
public class CA158Result {

    @SerializedName("salarymanSenryuStatus")
    @Expose
    private String salarymanSenryuStatus;

    @SerializedName("campaignStartDate")
    @Expose
    private String campaignStartDate;

    @SerializedName("campaignEndDate")
    @Expose
    private String campaignEndDate;

    @SerializedName("campaignUrl")
    @Expose
    private String campaignUrl;
}
