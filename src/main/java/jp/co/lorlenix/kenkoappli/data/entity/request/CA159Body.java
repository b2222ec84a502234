/*
 * Sends the contract number and birth date for the account takeover. Both are passed through as
 * the strings the caller gives, without any format check.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-159 request (own account takeover).
 */
@Data
public class CA159Body {

    @SerializedName("contractNo")
    @Expose
    private String contractNo;

    @SerializedName("birthDate")
    @Expose
    private String birthDate;

    public CA159Body(String contractNo, String birthDate) {
        this.contractNo = contractNo;
        this.birthDate = birthDate;
    }
}
