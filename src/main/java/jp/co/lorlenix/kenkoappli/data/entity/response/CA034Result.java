/*
 * Groups the two kinds of lottery entries returned by CA-034 into two lists. Either list is null
 * when its key is missing.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * CA-034 result: lottery entries of the campaigns and of the premium lotteries.
 */
@Data
public class CA034Result {

    @SerializedName("campaignDetails")
    @Expose
    private List<CA034ResultCampaignDetails> campaignDetails;

    @SerializedName("honkakuDetails")
    @Expose
    private List<CA034ResultHonkakuDetails> honkakuDetails;
}
