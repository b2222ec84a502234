/*
 * Maps each shochu amount answer to a code from 00 to 07 and a Japanese label counted in gō.
 * getCode returns the code, and getString, from StringProvider, returns the label.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

/**
 * 焼酎の飲酒量の各種設定を定義しています。
 */
public enum DistilledSpiritsConsumptionCode implements StringProvider {
	/**
	 * Code 00 means not drinking, and each later code is a larger amount, ending with the
	 * open-ended 7 gō or more.
	 */
	ALCOHOL_CONSUMPTION_CODE_DISTILLED_SPIRITS_00("00", "飲まない"),
	ALCOHOL_CONSUMPTION_CODE_DISTILLED_SPIRITS_01("01", "0.5合未満"),
	ALCOHOL_CONSUMPTION_CODE_DISTILLED_SPIRITS_02("02", "1合"),
	ALCOHOL_CONSUMPTION_CODE_DISTILLED_SPIRITS_03("03", "2合"),
	ALCOHOL_CONSUMPTION_CODE_DISTILLED_SPIRITS_04("04", "3合"),
	ALCOHOL_CONSUMPTION_CODE_DISTILLED_SPIRITS_05("05", "4合"),
	ALCOHOL_CONSUMPTION_CODE_DISTILLED_SPIRITS_06("06", "5～6合"),
	ALCOHOL_CONSUMPTION_CODE_DISTILLED_SPIRITS_07("07", "7合以上");

	private String code;
	private String label;

	private DistilledSpiritsConsumptionCode(String code, String label) {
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
