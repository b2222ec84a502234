/*
 * Holds the four calorie intake shares of a CA139 response (food, liquor, sweets and supplement)
 * as plain ints and reports their sum.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.io.Serializable;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA139ResultIntakeRatio;

/**
 * カロリー摂取割合
 */
public final class IntakeRatioModel implements Serializable {
	private final int food;
	private final int liquor;
	private final int sweets;
	private final int supplement;

	/**
	 * Package-private, so only code in this package builds it. A null share in the response
	 * becomes 0.
	 */
	IntakeRatioModel(CA139ResultIntakeRatio data) {
		final Integer food = data.getFood();
		this.food = (food != null) ? food : 0;
		final Integer liquor = data.getLiquor();
		this.liquor = liquor != null ? liquor : 0;
		final Integer sweets = data.getSweets();
		this.sweets = (sweets != null) ? sweets : 0;
		final Integer supplement = data.getSupplement();
		this.supplement = (supplement != null) ? supplement : 0;
	}

	/**
	 * Plain sum of the four shares. For example, food 50, liquor null (stored as 0), sweets 30 and
	 * supplement 20 give 100.
	 */
	public int getTotalRatio() {
		return food + liquor + sweets + supplement;
	}
}
