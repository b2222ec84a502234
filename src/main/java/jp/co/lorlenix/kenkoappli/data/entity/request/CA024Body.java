/*
 * Wraps one push notification token in a JSON object whose single key is pushNotificationToken,
 * passing the token through unchanged.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-024 request.
 */
@Data
public class CA024Body {

    @SerializedName("pushNotificationToken")
    @Expose
    private String pushNotificationToken;

    public CA024Body(String pushNotificationToken) {
        this.pushNotificationToken = pushNotificationToken;
    }
}
