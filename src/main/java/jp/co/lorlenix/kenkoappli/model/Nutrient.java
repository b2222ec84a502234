/*
 * Immutable, serializable snapshot of one CA139 result nutrient: the constructor copies every
 * field from the response entity once, and Lombok supplies the getters, equality over all fields
 * and toString.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.io.Serializable;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA139ResultNutrient;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * One nutrient of a meal advice: the intake against its normal range.
 */
@Getter
@EqualsAndHashCode
@ToString
public final class Nutrient implements Serializable {

    private final String id;
    private final String code;
    private final String name;
    private final float value;
    private final int intakeAmount;
    private final int lowerLimit;
    private final int upperLimit;
    private final String balanceSign;

    /**
     * Only code in this package can build one, and the entity must be non-null because every
     * getter is called on it directly.
     */
    Nutrient(CA139ResultNutrient entity) {
        this.id = entity.getId();
        this.code = entity.getCode();
        this.name = entity.getName();
        this.value = entity.getValue();
        this.intakeAmount = entity.getIntakeAmount();
        this.lowerLimit = entity.getLowerLimit();
        this.upperLimit = entity.getUpperLimit();
        this.balanceSign = entity.getBalanceSign();
    }
}
