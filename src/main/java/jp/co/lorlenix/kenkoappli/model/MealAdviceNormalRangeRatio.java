/*
 * Holds the minimum and maximum of a normal range from a CA139 response as ints, with Lombok
 * getters and value equality.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.io.Serializable;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA139ResultNormalRangeRatio;
import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * 正常範囲割合
 */
@Getter
@EqualsAndHashCode
public final class MealAdviceNormalRangeRatio implements Serializable {

	/**
	 * Package-private. Both bounds are copied exactly as the response gives them.
	 */
	MealAdviceNormalRangeRatio(CA139ResultNormalRangeRatio data) {
		minValue = data.getMinValue();
		maxValue = data.getMaxValue();
	}

	private final int minValue;
	private final int maxValue;

	@Override
	public String toString() {
		return "MealAdviceNormalRangeRatio(mMinValue=" + this.getMinValue() + ", mMaxValue=" + this.getMaxValue() + ")";
	}
}
