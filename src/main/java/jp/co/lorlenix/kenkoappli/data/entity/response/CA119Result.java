/*
 * Binds the trackingDeviceId string of the CA-119 response, which stays null when the key is
 * missing.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-119 result: the tracking device in use.
 */
@Data
public class CA119Result {

    @SerializedName("trackingDeviceId")
    @Expose
    private String trackingDeviceId;
}
