/*
 * Binds only the resultCode string of the CA-118 response, which is null if that key is absent.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-118 result.
 */
@Data
public class CA118Result {

    @SerializedName("resultCode")
    @Expose
    private String resultCode;
}
