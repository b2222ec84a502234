/*
 * Maps each beer amount answer to a two-digit string code from 00 to 07 and a Japanese label
 * counted in bottles. getCode gives the stored code, and getString, from StringProvider, gives the
 * label. Code 00 means not drinking, and each later code is a larger amount.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

/**
 * ビールの飲酒量の各種設定を定義しています。
 */
public enum BeerConsumptionCode implements StringProvider {
	ALCOHOL_CONSUMPTION_CODE_BEER_00("00", "飲まない"),
	ALCOHOL_CONSUMPTION_CODE_BEER_01("01", "0.5本未満"),
	ALCOHOL_CONSUMPTION_CODE_BEER_02("02", "1本"),
	ALCOHOL_CONSUMPTION_CODE_BEER_03("03", "2本"),
	ALCOHOL_CONSUMPTION_CODE_BEER_04("04", "3本"),
	ALCOHOL_CONSUMPTION_CODE_BEER_05("05", "4本"),
	ALCOHOL_CONSUMPTION_CODE_BEER_06("06", "5～6本"),
	ALCOHOL_CONSUMPTION_CODE_BEER_07("07", "7本以上");

	private String code;
	private String label;

	private BeerConsumptionCode(String code, String label) {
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
