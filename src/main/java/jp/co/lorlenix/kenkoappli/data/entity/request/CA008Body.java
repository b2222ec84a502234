/*
 * Gson request body that pairs a send date string with a list of daily activity entries; Lombok
 * @Data adds accessors, equals, hashCode and toString.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * CA-008 request: activity data sent with the client's current date and time.
 */
@Data
public class CA008Body {

    /**
     * Kept as a preformatted string; the class does not check its format.
     */
    @SerializedName("sendDate")
    @Expose
    private String sendDate;

    @SerializedName("activityData")
    @Expose
    private List<CA008BodyActivityData> activityData;

    public CA008Body(String sendDate, List<CA008BodyActivityData> activityData) {
        this.sendDate = sendDate;
        this.activityData = activityData;
    }
}
