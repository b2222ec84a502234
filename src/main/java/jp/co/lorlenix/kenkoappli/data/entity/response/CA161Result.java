/*
 * Binds one bookmark flag. It is primitive, so it reads false when absent, and it is read through
 * Lombok's isBookmarkFlag.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-161 result.
 */
@Data
public class CA161Result {

    @SerializedName("bookmarkFlag")
    @Expose
    private boolean bookmarkFlag;
}
