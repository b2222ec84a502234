/*
 * Gives male and female the int codes 1 and 2.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

/**
 * 性別の各種設定を定義しています。
 */
public enum Gender {
	MALE(1),
	FEMALE(2);

	private int code;

	private Gender(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

}
