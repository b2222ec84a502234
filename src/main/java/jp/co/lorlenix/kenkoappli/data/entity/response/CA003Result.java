/*
 * Holds a result that Gson reads from JSON keys named like the fields; organizationServiceUseFlag
 * is a primitive, so an absent key leaves it false.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CA003Result {

    @SerializedName("serviceType")
    @Expose
    private String serviceType;

    @SerializedName("applicationUsageStartDate")
    @Expose
    private String applicationUsageStartDate;

    @SerializedName("organizationServiceUseFlag")
    @Expose
    private boolean organizationServiceUseFlag;
}
