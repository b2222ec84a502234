/*
 * Pairs not receiving and receiving diabetes treatment with the int values 0 and 1.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

/**
 * 糖尿病治療有無の各種設定を定義しています。
 */
public enum DiabetesTreatment {
	NO_DM_TREATMENT(0),
	DM_TREATMENT(1);

	private int value;

	private DiabetesTreatment(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

}
