/*
 * Holds the invitation relation code, the tool used and the message. These are filled through
 * Lombok setters because no constructor is declared.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-041 request (invitation).
 */
@Data
public class CA041Body {

    @SerializedName("relation")
    @Expose
    private int relation;

    @SerializedName("invitationTool")
    @Expose
    private String invitationTool;

    @SerializedName("message")
    @Expose
    private String message;
}
