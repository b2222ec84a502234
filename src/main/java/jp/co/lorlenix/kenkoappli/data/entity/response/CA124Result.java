/*
 * Binds two version numbers and the family member list of the CA-124 response, where each element
 * is a CA124ResultFamilyInfo.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * CA-124 result: family information.
 */
@Data
public class CA124Result {

    @SerializedName("onlineVersionId")
    @Expose
    private Integer onlineVersionId;

    @SerializedName("batchVersionId")
    @Expose
    private Integer batchVersionId;

    /**
     * Null rather than an empty list when the key is missing.
     */
    @SerializedName("familyInfo")
    @Expose
    private List<CA124ResultFamilyInfo> familyInfo;
}
