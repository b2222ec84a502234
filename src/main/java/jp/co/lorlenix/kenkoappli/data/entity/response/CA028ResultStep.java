/*
 * Holds one step entry from a JSON response, mapped by Gson. Lombok @Data generates its getters,
 * setters, equals, hashCode and toString.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CA028ResultStep {

    /**
     * These fields are primitive ints, so a key missing from the JSON leaves the value at 0 rather
     * than null.
     */
    @Expose
    @SerializedName("objectiveValue")
    private int objectiveValue;

    @Expose
    @SerializedName("recordingDate")
    private String recordingDate;

    @Expose
    @SerializedName("step")
    private int step;
}
