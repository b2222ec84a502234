/*
 * Maps each whisky amount answer to a code from 00 to 07 and a Japanese label counted in glasses.
 * getCode returns the stored code, and getString returns the label for display. Code 00 means not
 * drinking, and 07 covers seven glasses or more.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

/**
 * ウイスキーの飲酒量の各種設定を定義しています。
 */
public enum WhiskeyConsumptionCode implements StringProvider {
	ALCOHOL_CONSUMPTION_CODE_WHISKEY_00("00", "飲まない"),
	ALCOHOL_CONSUMPTION_CODE_WHISKEY_01("01", "0.5杯未満"),
	ALCOHOL_CONSUMPTION_CODE_WHISKEY_02("02", "1杯"),
	ALCOHOL_CONSUMPTION_CODE_WHISKEY_03("03", "2杯"),
	ALCOHOL_CONSUMPTION_CODE_WHISKEY_04("04", "3杯"),
	ALCOHOL_CONSUMPTION_CODE_WHISKEY_05("05", "4杯"),
	ALCOHOL_CONSUMPTION_CODE_WHISKEY_06("06", "5～6杯"),
	ALCOHOL_CONSUMPTION_CODE_WHISKEY_07("07", "7杯以上");

	private String code;
	private String label;

	private WhiskeyConsumptionCode(String code, String label) {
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
