/*
 * Binds the health type, its explanation text and a list of recommended course type strings from
 * the CA-115 response.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * CA-115 result: health type.
 */
@Data
public class CA115Result {

    @SerializedName("healthType")
    @Expose
    private String healthType;

    @SerializedName("healthTypeExplanation")
    @Expose
    private String healthTypeExplanation;

    /**
     * Stays null when the key is absent, so check it before iterating.
     */
    @SerializedName("recommendCourseType")
    @Expose
    private List<String> recommendCourseType;
}
