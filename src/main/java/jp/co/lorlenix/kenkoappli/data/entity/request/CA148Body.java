/*
 * Sends a specialty code and objective number pair to update popup status. Both are primitive
 * ints, so both keys are always present.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-148 request (popup status update).
 */
@Data
public class CA148Body {

    @SerializedName("specialtyCode")
    @Expose
    private int specialtyCode;

    @SerializedName("objectiveNumber")
    @Expose
    private int objectiveNumber;

    public CA148Body(int specialtyCode, int objectiveNumber) {
        this.specialtyCode = specialtyCode;
        this.objectiveNumber = objectiveNumber;
    }
}
