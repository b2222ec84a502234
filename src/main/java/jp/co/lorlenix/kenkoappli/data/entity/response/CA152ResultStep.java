/*
 * Holds the text of one cooking step. Step order is the order of CA152ResultRecipe.steps.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * One cooking step of CA-152.
 */
@Data
public class CA152ResultStep {

    @SerializedName("step")
    @Expose
    private String step;
}
