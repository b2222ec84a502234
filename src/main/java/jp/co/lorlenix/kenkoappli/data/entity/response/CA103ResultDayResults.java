/*
 * Describes one element of CA103Result.dayResults: a recording date kept as an unparsed String and
 * four boolean completion flags, each filled by Gson from its matching JSON key.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Primitive booleans mean a flag missing from the JSON reads as false, exactly like an explicit
 * false, while a missing recordingDate stays null.
 */
@Data
public class CA103ResultDayResults {

    /**
     * 記録日
     */
    @Expose
    @SerializedName("recordingDate")
    private String recordingDate;

    /**
     * 歩行orログイン完遂フラグ
     */
    @Expose
    @SerializedName("stepOrLoginCompletionFlag")
    private boolean stepOrLoginCompletionFlag;

    /**
     * 学ぶ完遂フラグ
     */
    @Expose
    @SerializedName("learnCompletionFlag")
    private boolean learnCompletionFlag;

    /**
     * 食事完遂フラグ
     */
    @Expose
    @SerializedName("eatCompletionFlag")
    private boolean eatCompletionFlag;

    /**
     * バイオリズム完遂フラグ
     */
    @Expose
    @SerializedName("biorhythmCompletionFlag")
    private boolean biorhythmCompletionFlag;
}
