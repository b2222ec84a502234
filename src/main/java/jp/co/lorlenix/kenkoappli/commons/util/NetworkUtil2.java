/*
 * Reports whether the device is connected by asking ConnectivityManager for the active network and
 * checking its state.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * ネットワーク関連のUtilクラスです。
 */
public class NetworkUtil2 {

	/**
	 * ネットワークに接続済みかどうかを取得します。
	 *
	 * @param context {@link Context}
	 * @return 接続済みの場合、true
	 */
	public static boolean isConnected(Context context) {
		NetworkInfo activeNetwork = getActiveNetworkInfo(context);
		// When there is no active network the info is null, and this is reported as not connected
		// instead of raising an error.
		if (activeNetwork != null) {
			return activeNetwork.isConnected();
		}
		return false;
	}

	/**
	 * 有効なネットワーク情報を取得します。<br/>
	 * 
	 * @param context
	 *            {@link Context}
	 * @return 有効なネットワーク情報
	 * 
	 */
	private static NetworkInfo getActiveNetworkInfo(Context context) {
		ConnectivityManager conMgr = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		return conMgr.getActiveNetworkInfo();
	}

}
