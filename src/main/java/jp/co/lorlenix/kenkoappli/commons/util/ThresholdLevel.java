/*
 * Codes the three threshold levels, under, middle and over, as the strings 01, 02 and 03.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

/**
 * 閾値レベルの各種設定を定義しています。
 */
public enum ThresholdLevel {
	UNDER("01"),
	MIDDLE("02"),
	OVER("03");

	private String code;

	private ThresholdLevel(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

}
