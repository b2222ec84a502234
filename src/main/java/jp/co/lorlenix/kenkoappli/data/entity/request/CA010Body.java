/*
 * Gson request body carrying the four values set by its constructor, with Lombok @Data accessors.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-010 request (password creation).
 */
@Data
public class CA010Body {

    @SerializedName("insuranceNo")
    @Expose
    private String insuranceNo;

    @SerializedName("identificationNo")
    @Expose
    private String identificationNo;

    @SerializedName("authKey")
    @Expose
    private String authKey;

    /**
     * Held as a plain String; the body applies no encoding of its own.
     */
    @SerializedName("password")
    @Expose
    private String password;

    /**
     * Arguments map to fields in order: insurance number, identification number, auth key, then
     * password. Swapping two of these strings still compiles.
     */
    public CA010Body(String insuranceNo, String identificationNo, String authKey, String password) {
        this.insuranceNo = insuranceNo;
        this.identificationNo = identificationNo;
        this.authKey = authKey;
        this.password = password;
    }
}
