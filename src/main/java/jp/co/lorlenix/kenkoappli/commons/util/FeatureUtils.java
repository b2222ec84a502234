/*
 * Gives callers one static check, read from ApiConfig, of the build flag that hides linking of one
 * wearable device.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

import jp.co.lorlenix.kenkoappli.config.ApiConfig;

/**
 * Device features switched by the build settings.
 */
public final class FeatureUtils {

	private FeatureUtils() {
	}

	public static boolean isSilmeeHidden() {
		return ApiConfig.silmeeHidden;
	}
}
