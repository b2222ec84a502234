/*
 * Maps how often someone drinks to the codes 01 to 06, from hardly ever to every day, each with a
 * Japanese label. getCode gives the code and getString gives the label. Unlike the amount enums,
 * there is no 00 code.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

/**
 * 飲酒頻度の各種設定を定義しています。
 */
public enum DrinkingFrequency implements StringProvider {
	DRINKING_FREQUENCY_CODE_01("01", "ほとんど飲まない"),
	DRINKING_FREQUENCY_CODE_02("02", "月1～3回"),
	DRINKING_FREQUENCY_CODE_03("03", "週1～2回"),
	DRINKING_FREQUENCY_CODE_04("04", "週3～4回"),
	DRINKING_FREQUENCY_CODE_05("05", "週5～6回"),
	DRINKING_FREQUENCY_CODE_06("06", "毎日");

	private String code;
	private String label;

	private DrinkingFrequency(String code, String label) {
		this.code = code;
		this.label = label;
	}

	/**
	 * 定義値を取得します。<br/>
	 * 
	 * @return 定義値
	 */
	public String getCode() {
		return code;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see jp.co.lorlenix.kenkoappli.commons.util.StringProvider#
	 * getString()
	 */
	@Override
	public String getString() {
		return label;
	}
}
