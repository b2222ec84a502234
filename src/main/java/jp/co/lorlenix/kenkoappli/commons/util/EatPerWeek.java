/*
 * Codes the two answers to how often per week something is eaten: over is 01 and under is 02.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

/**
 * 週、何回食べる？の各種設定を定義しています。
 */
public enum EatPerWeek {
	EAT_PER_WEEK_OVER("01"),
	EAT_PER_WEEK_UNDER("02");

	private String code;

	private EatPerWeek(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

}
