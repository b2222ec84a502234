/*
 * Element of CA124Result.familyInfo, binding one family member's names, kana, gender, birth date,
 * phone and codes.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * One family member of CA-124.
 */
@Data
public class CA124ResultFamilyInfo {

    /**
     * This field is a primitive int, like genderCode and lodgerCode below, so each reads 0 when
     * its key is absent and 0 cannot be told apart from a missing value.
     */
    @SerializedName("displayOrderCode")
    @Expose
    private int displayOrderCode;

    @SerializedName("relationCode")
    @Expose
    private String relationCode;

    @SerializedName("firstName")
    @Expose
    private String firstName;

    @SerializedName("lastName")
    @Expose
    private String lastName;

    @SerializedName("firstKana")
    @Expose
    private String firstKana;

    @SerializedName("lastKana")
    @Expose
    private String lastKana;

    @SerializedName("genderCode")
    @Expose
    private int genderCode;

    /**
     * The birth date stays the raw response string, and nothing here parses it.
     */
    @SerializedName("birthDate")
    @Expose
    private String birthDate;

    @SerializedName("telNo")
    @Expose
    private String telNo;

    @SerializedName("lodgerCode")
    @Expose
    private int lodgerCode;
}
