/*
 * Carries the stretch notification frequency and the latest stretch cid. The frequency is always
 * sent, while a null stretchLatestCid is omitted under Gson's default settings.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-149 request (stretch recommendation notice setting).
 */
@Data
public class CA149Body {

    @SerializedName("notificationFrequency")
    @Expose
    private int notificationFrequency;

    @SerializedName("stretchLatestCid")
    @Expose
    private Long stretchLatestCid;

    public CA149Body(int notificationFrequency, Long stretchLatestCid) {
        this.notificationFrequency = notificationFrequency;
        this.stretchLatestCid = stretchLatestCid;
    }
}
