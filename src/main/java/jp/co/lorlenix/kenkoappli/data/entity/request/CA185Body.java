/*
 * Carries the fmc, kbncd and pinNo strings of the decryption request. The constructor takes them
 * in that order and passes them through unchanged, so callers must keep the three same-typed
 * arguments in that order.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-185 request (registration QR decryption).
 */
@Data
public class CA185Body {

    @SerializedName("fmc")
    @Expose
    private String fmc;

    @SerializedName("kbncd")
    @Expose
    private String kbncd;

    @SerializedName("pinNo")
    @Expose
    private String pinNo;

    public CA185Body(String fmc, String kbncd, String pinNo) {
        this.fmc = fmc;
        this.kbncd = kbncd;
        this.pinNo = pinNo;
    }
}
