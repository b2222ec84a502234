/*
 * Binds one advice entry: a title, a list of CA113ResultAdviceGoal values, based-on text and
 * detail lines.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * CA-113 result: one advice with its goals.
 */
@Data
public class CA113Result {

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Null, not empty, when the key is missing.
     */
    @SerializedName("adviceGoals")
    @Expose
    private List<CA113ResultAdviceGoal> adviceGoals;

    /**
     * Primitive, so it reads false when absent, and Lombok names its getter isSameParamFlag.
     */
    @SerializedName("sameParamFlag")
    @Expose
    private boolean sameParamFlag;

    @SerializedName("basedText")
    @Expose
    private String basedText;

    @SerializedName("details")
    @Expose
    private List<String> details;
}
