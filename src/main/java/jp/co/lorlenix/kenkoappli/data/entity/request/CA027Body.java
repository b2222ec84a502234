/*
 * Wraps a tracking device id for registration. The string given to the constructor is sent
 * unchanged under the trackingDeviceId key.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-027 request (tracking device registration).
 */
@Data
public class CA027Body {

    @SerializedName("trackingDeviceId")
    @Expose
    private String trackingDeviceId;

    public CA027Body(String trackingDeviceId) {
        this.trackingDeviceId = trackingDeviceId;
    }
}
