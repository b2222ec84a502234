/*
 * Pairs not taking and taking blood-pressure medication with the int values 0 and 1.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

/**
 * 降圧剤服用有無の各種設定を定義しています。
 */
public enum BloodPressureTreatment {
	NO_BLOOD_PRESSURE_TREATMENT(0),
	BLOOD_PRESSURE_TREATMENT(1);

	private int value;

	private BloodPressureTreatment(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

}
