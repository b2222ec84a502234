/*
 * Groups three service availability flags bound by Gson. All are boxed Booleans, so each reads
 * null, not false, when its key is absent, and the Lombok getters take the form
 * getCmsAvailableFlag.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Availability flags of the optional services.
 */
@Data
public class CA102ResultServiceAvailabilities {

    @SerializedName("cmsAvailableFlag")
    @Expose
    private Boolean cmsAvailableFlag;

    @SerializedName("rebornMagicAvailableFlag")
    @Expose
    private Boolean rebornMagicAvailableFlag;

    @SerializedName("okusuriAvailableFlag")
    @Expose
    private Boolean okusuriAvailableFlag;
}
