/*
 * Nutrition advice response: nutrients to watch as plain strings, a pose ID, a short message and
 * CA139ResultNutrient entries; missing keys leave fields, lists included, null.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public final class CA139Result {
    //注意栄養素
    @Expose
    @SerializedName("bewareNutrient")
    private List<String> bewareNutrient;

    //ポーズID
    @Expose
    @SerializedName("poseId")
    private Integer poseId;

    //一言メッセージ
    @Expose
    @SerializedName("shortMessage")
    private String shortMessage;

    //栄養素一覧
    @Expose
    @SerializedName("nutrients")
    private List<CA139ResultNutrient> nutrients;

}
