/*
 * Binds the recipient, subject and template of a mail from the CA-147 response. All three are
 * plain strings, and each is null when its key is absent.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-147 result: mail to send.
 */
@Data
public class CA147Result {

    @SerializedName("mailTo")
    @Expose
    private String mailTo;

    @SerializedName("mailSubject")
    @Expose
    private String mailSubject;

    @SerializedName("mailTemplate")
    @Expose
    private String mailTemplate;
}
