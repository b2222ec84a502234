/*
 * Binds one lock flag. It is primitive, so it reads false when absent, and it is read through
 * Lombok's isLockFlag getter.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-130 result.
 */
@Data
public class CA130Result {

    @SerializedName("lockFlag")
    @Expose
    private boolean lockFlag;
}
