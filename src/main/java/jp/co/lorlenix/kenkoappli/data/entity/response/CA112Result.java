/*
 * Gson binds the CA-112 response values.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-112 result.
 */
@Data
public class CA112Result {

    /**
     * Primitive, so a missing bmi reads 0.0. The age, healthAge and healthType fields below are
     * boxed and stay null.
     */
    @SerializedName("bmi")
    @Expose
    private float bmi;

    @SerializedName("age")
    @Expose
    private Integer age;

    @SerializedName("healthAge")
    @Expose
    private Float healthAge;

    @SerializedName("healthType")
    @Expose
    private Integer healthType;
}
