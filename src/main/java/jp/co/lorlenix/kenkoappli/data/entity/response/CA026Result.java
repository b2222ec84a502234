/*
 * Holds only lockFlag, which Gson leaves false when the key is missing from the response.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-026 result (password check).
 */
@Data
public class CA026Result {

    @SerializedName("lockFlag")
    @Expose
    private boolean lockFlag;
}
