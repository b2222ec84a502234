/*
 * Element of CA113Result.adviceGoals, pairing a goal name with an actual value and an objective
 * value.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * One advice goal with its actual and objective value.
 */
@Data
public class CA113ResultAdviceGoal {

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Both values are boxed Floats, so either can be null when the response leaves it out.
     */
    @SerializedName("actualValue")
    @Expose
    private Float actualValue;

    @SerializedName("objectiveValue")
    @Expose
    private Float objectiveValue;
}
