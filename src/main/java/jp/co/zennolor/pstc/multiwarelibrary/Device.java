/*
 * Lists the services the library can link to and maps their names back to constants.
 */
package jp.co.zennolor.pstc.multiwarelibrary;

/** 
 * デバイスID<br>
 * ライブラリが認証可能な機器のIDを表す。
 */
public enum Device {
	JAWBONE,
	FITBIT,
	TDK,
	HEALTHKIT,
	GOOGLEFIT,
	MISFIT,
	EPSON,
	DOCOMO_HEALTHCARE,
	OMRON,
	TANITA,
	LANCEBAND;
	
	/**
	 * Device型へ変換
	 * 
	 * @param device
	 *            String型の連携先機器名
	 * @return 連携先機器名に対応したDevice型
	 */
	public static Device toDevice(String device) {

		// toString() is the default enum name here, so matching is exact and case-sensitive.
		// "FITBIT" gives FITBIT, while "fitbit", null or an unknown name gives null rather than an
		// exception as valueOf would throw.
		if (Device.JAWBONE.toString().equals(device)) {
			return JAWBONE;

		} else if (Device.FITBIT.toString().equals(device)) {
			return FITBIT;

		} else if (Device.TDK.toString().equals(device)) {
			return TDK;

		} else if (Device.HEALTHKIT.toString().equals(device)) {
			return HEALTHKIT;

		} else if (Device.GOOGLEFIT.toString().equals(device)) {
			return GOOGLEFIT;

		} else if (Device.MISFIT.toString().equals(device)) {
			return MISFIT;

		} else if (Device.EPSON.toString().equals(device)) {
			return EPSON;

		} else if (Device.DOCOMO_HEALTHCARE.toString().equals(device)) {
			return DOCOMO_HEALTHCARE;

		} else if (Device.OMRON.toString().equals(device)) {
			return OMRON;

		} else if (Device.TANITA.toString().equals(device)) {
			return TANITA;

		} else if (Device.LANCEBAND.toString().equals(device)) {
			return LANCEBAND;

		} else {
			return null;
		}
	}

}
