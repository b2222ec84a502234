/*
 * Bundles the two version ids with the list of family entries for the family update request.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * CA-125 request (family update).
 */
@Data
public class CA125Body {

    @SerializedName("onlineVersionId")
    @Expose
    private Integer onlineVersionId;

    @SerializedName("batchVersionId")
    @Expose
    private Integer batchVersionId;

    @SerializedName("familyInfo")
    @Expose
    private List<CA125BodyFamilyInfo> familyInfo;

    /**
     * Stores the given list itself rather than a copy, so entries added or changed afterwards
     * appear in the serialized body.
     */
    public CA125Body(Integer onlineVersionId, Integer batchVersionId, List<CA125BodyFamilyInfo> familyInfo) {
        this.onlineVersionId = onlineVersionId;
        this.batchVersionId = batchVersionId;
        this.familyInfo = familyInfo;
    }
}
