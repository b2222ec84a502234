/*
 * Binds the registration progress as a code string, kept as sent and null if the key is missing.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-145 result: initial registration progress.
 */
@Data
public class CA145Result {

    @SerializedName("progressCode")
    @Expose
    private String progressCode;
}
