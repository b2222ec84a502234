/*
 * Codes drinking status as strings. The declaration order differs from the code order: DRINKING is
 * 01 and DRINK_STOPPED is 02.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

/**
 * 飲酒状況の各種設定を定義しています。
 */
public enum DrinkingStatus {
	NO_DRINKING("00"),
	DRINK_STOPPED("02"),
	DRINKING("01");

	private String code;

	private DrinkingStatus(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

}
