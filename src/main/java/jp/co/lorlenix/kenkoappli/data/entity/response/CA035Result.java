/*
 * Gson binds the JSON result of a lottery draw into this bean, and Lombok @Data supplies the
 * accessors. Every field is boxed, so any key the response leaves out stays null.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-035 result: lottery draw.
 */
@Data
public class CA035Result {

    @SerializedName("lotteryId")
    @Expose
    private Long lotteryId;

    @SerializedName("wonFlag")
    @Expose
    private Boolean wonFlag;

    @SerializedName("nextLotteryDate")
    @Expose
    private String nextLotteryDate;

    @SerializedName("campaignId")
    @Expose
    private Long campaignId;
}
