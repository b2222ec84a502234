/*
 * Computes BMI from a height in centimetres and a weight in kilograms.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

/**
 * BMI の計算
 */
public final class BmiUtil {

	private BmiUtil() {
	}

	/**
	 * BMI を計算します。
	 *
	 * @param height 身長(cm)
	 * @param weight 体重(kg)
	 * @return BMI
	 */
	public static float calculateBmi(float height, float weight) {
		// For example, 170 cm and 65 kg give 65 / (1.7 × 1.7), about 22.5. A height of 0 gives
		// Infinity or NaN rather than an exception.
		final float meters = height / 100f;
		return weight / (meters * meters);
	}
}
