/*
 * Holds one cooking step's text copied from a CA152ResultStep. Lombok @Data supplies its
 * accessors, equality and toString.
 */
package jp.co.lorlenix.kenkoappli.model;

import com.google.gson.annotations.Expose;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA152ResultStep;
import lombok.Data;

/**
 * ステップ情報
 */
@Data
public class RecipeResultStep {
    @Expose
    private String step;

    public RecipeResultStep(CA152ResultStep response) {
        this.setStep(response.getStep());
    }
}
