/*
 * Maps each sake amount answer to a code from 00 to 07 and a Japanese label counted in gō. getCode
 * returns the stored code and getString returns the label. Amounts rise with the code, from not
 * drinking to 7 gō or more.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

/**
 * 日本酒の飲酒量の各種設定を定義しています。
 */
public enum SakeConsumptionCode implements StringProvider {
	ALCOHOL_CONSUMPTION_CODE_SAKE_00("00", "飲まない"),
	ALCOHOL_CONSUMPTION_CODE_SAKE_01("01", "0.5合未満"),
	ALCOHOL_CONSUMPTION_CODE_SAKE_02("02", "1合"),
	ALCOHOL_CONSUMPTION_CODE_SAKE_03("03", "2合"),
	ALCOHOL_CONSUMPTION_CODE_SAKE_04("04", "3合"),
	ALCOHOL_CONSUMPTION_CODE_SAKE_05("05", "4合"),
	ALCOHOL_CONSUMPTION_CODE_SAKE_06("06", "5～6合"),
	ALCOHOL_CONSUMPTION_CODE_SAKE_07("07", "7合以上");

	private String code;
	private String label;

	private SakeConsumptionCode(String code, String label) {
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
