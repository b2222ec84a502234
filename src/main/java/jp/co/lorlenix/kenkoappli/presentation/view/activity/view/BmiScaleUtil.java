/*
 * Values outside the bounds clamp to 0 or 1. A zero or negative range, such as equal bounds,
 * always yields 0.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;

/**
 * BMIの値を0～1の範囲に正規化する。
 */
enum BmiScaleUtil {
	;

	static float normalize(float value, float min, float max) {
		float range = max - min;
		if (range <= 0f) {
			return 0f;
		}

		float y = (value - min) / range;
		y = ViewUtils.clamp(y, 0f, 1f);
		return y;
	}
}
