/*
 * Holds one advice goal as a mutable Serializable bean. Lombok's @Data adds getters, setters,
 * equals, hashCode and toString over name and both values.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.io.Serializable;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA113ResultAdviceGoal;
import lombok.Data;

/**
 * Copies a CA113ResultAdviceGoal; the actual and objective values may be null because they are
 * boxed Floats.
 */
@Data
public class AdviceGoalModel implements Serializable {
    private String name;
    private Float actualValue;
    private Float objectiveValue;

    /**
     * The argument must not be null, and its three values are copied as they stand, with no
     * defaults.
     */
    public AdviceGoalModel(CA113ResultAdviceGoal resultAdviceGoal) {
        this.name = resultAdviceGoal.getName();
        this.actualValue = resultAdviceGoal.getActualValue();
        this.objectiveValue = resultAdviceGoal.getObjectiveValue();
    }
}
