/*
 * Holds a JSON payload that Gson maps through each @SerializedName key: eight int counters plus a
 * dayResults list of CA103ResultDayResults, each entry holding a recording date and four flags.
 * Because the counters are primitive ints, a key absent from the JSON leaves its field at 0, so a
 * missing count cannot be told apart from a real zero, while an absent dayResults stays null and
 * must be checked before iterating.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class CA103Result {

    /**
     * 4task完遂回数
     */
    @Expose
    @SerializedName("fourTaskCompletionResults")
    private int fourTaskCompletionResults;

    /**
     * 3task完遂回数
     */
    @Expose
    @SerializedName("threeTaskCompletionResults")
    private int threeTaskCompletionResults;

    /**
     * 歩行orログイン完遂回数
     */
    @Expose
    @SerializedName("stepOrLoginCompletionResults")
    private int stepOrLoginCompletionResults;

    /**
     * 学ぶ完遂回数
     */
    @Expose
    @SerializedName("learnCompletionResults")
    private int learnCompletionResults;

    /**
     * 食事完遂回数
     */
    @Expose
    @SerializedName("eatCompletionResults")
    private int eatCompletionResults;

    /**
     * バイオリズム完遂回数
     */
    @Expose
    @SerializedName("biorhythmCompletionResults")
    private int biorhythmCompletionResults;

    /**
     * 家族招待クローバーの数
     */
    @Expose
    @SerializedName("inviteFamilyCloverCount")
    private int inviteFamilyCloverCount;

    /**
     * 健康診断結果入力クローバーの数
     */
    @Expose
    @SerializedName("medicalCheckUpResultCloverCount")
    private int medicalCheckUpResultCloverCount;

    /**
     * 日別達成状況リスト
     */
    @Expose
    @SerializedName("dayResults")
    private List<CA103ResultDayResults> dayResults;

}
