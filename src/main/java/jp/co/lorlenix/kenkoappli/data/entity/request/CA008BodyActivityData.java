/*
 * Gson body for one measurement type and recording date with its hourly quantities; Lombok @Data
 * generates the accessors.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * One day of activity data of CA008.
 */
@Data
public class CA008BodyActivityData {

    /**
     * A primitive, unlike the Integer fields of CA008BodyQuantity, so it cannot be null and Gson
     * always writes it.
     */
    @SerializedName("measurementType")
    @Expose
    private int measurementType;

    @SerializedName("recordingDate")
    @Expose
    private String recordingDate;

    @SerializedName("quantities")
    @Expose
    private List<CA008BodyQuantity> quantities;

    public CA008BodyActivityData(int measurementType, String recordingDate, List<CA008BodyQuantity> quantities) {
        this.measurementType = measurementType;
        this.recordingDate = recordingDate;
        this.quantities = quantities;
    }
}
