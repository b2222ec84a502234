/*
 * Carries one draw outcome. wonFlag is a boxed Boolean, so a missing key leaves it null rather
 * than false.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-036 result: real time lottery draw.
 */
@Data
public class CA036Result {

    @SerializedName("wonFlag")
    @Expose
    private Boolean wonFlag;
}
