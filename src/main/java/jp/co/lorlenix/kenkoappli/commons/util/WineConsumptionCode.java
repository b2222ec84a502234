/*
 * Maps each wine amount answer to a code from 00 to 07 and a Japanese label counted in glasses.
 * getCode gives the code and getString gives the label. Each higher code means more wine, up to
 * the open-ended 7 or more.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

/**
 * ワインの飲酒量の各種設定を定義しています。
 */
public enum WineConsumptionCode implements StringProvider {
	ALCOHOL_CONSUMPTION_CODE_WINE_00("00", "飲まない"),
	ALCOHOL_CONSUMPTION_CODE_WINE_01("01", "0.5杯未満"),
	ALCOHOL_CONSUMPTION_CODE_WINE_02("02", "1杯"),
	ALCOHOL_CONSUMPTION_CODE_WINE_03("03", "2杯"),
	ALCOHOL_CONSUMPTION_CODE_WINE_04("04", "3杯"),
	ALCOHOL_CONSUMPTION_CODE_WINE_05("05", "4杯"),
	ALCOHOL_CONSUMPTION_CODE_WINE_06("06", "5～6杯"),
	ALCOHOL_CONSUMPTION_CODE_WINE_07("07", "7杯以上");

	private String code;
	private String label;

	private WineConsumptionCode(String code, String label) {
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
