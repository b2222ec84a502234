/*
 * Top of a photo judgement response: Gson fills the photo ID and a list of per-dish results, each
 * a CA136ResultAnalysisResult.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public final class CA136Result {
    //写真ID
    @Expose
    @SerializedName("photoId")
    private String photoId;

    //判定結果
    @Expose
    @SerializedName("analysisResults")
    private List<CA136ResultAnalysisResult> analysisResults;
}
