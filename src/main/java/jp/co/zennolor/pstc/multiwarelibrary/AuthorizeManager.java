/*
 * Holds one process-wide authorization setup in static fields and runs a device-specific
 * authorization task against it. initialize stores the activity, Device, parameter and key lists,
 * debug flag and callback. authorize then builds the task type matching the stored Device and
 * starts it, and postRedirect later hands the redirect Intent to that same task. Because the state
 * is static, a later initialize replaces the setup for every caller, and postRedirect targets the
 * task created by the most recent authorize.
 */
package jp.co.zennolor.pstc.multiwarelibrary;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.misfit.MisfitAuthorizer;
import jp.co.zennolor.pstc.multiwarelibrary.api2.VitalAuthorizer;
import jp.co.zennolor.pstc.multiwarelibrary.epson.EpsonAuthorizer;
import jp.co.zennolor.pstc.multiwarelibrary.a.AuthorizeTask;
import jp.co.zennolor.pstc.multiwarelibrary.fitbit.FitbitAuthorizer;
import jp.co.zennolor.pstc.multiwarelibrary.googlefit.FitAuthorizer;
import jp.co.zennolor.pstc.multiwarelibrary.jawbone.JawboneAuthorizer;
import jp.co.zennolor.pstc.multiwarelibrary.lanceband.LancebandAuthorizer;
import jp.co.zennolor.pstc.multiwarelibrary.api.AuthorizeFlow;
import jp.co.zennolor.pstc.multiwarelibrary.tdk.TdkAuthorizer;

/**
 * 認証管理クラス<br>
 * 本クラスは初期化の後に認証処理の管理を行い<br>
 * 端末種別に応じた処理を実行します。
 */
public class AuthorizeManager {
	
	private static Activity activity;
	
	private static Device deviceId;
	
	private static List<String> authorizeParameters;
	
	private static List<String> preferenceKeys;
	
	private static boolean debugFlg;
	
	private static IAuthorizeCallback authorizeCallback;
	
	/**
	 * Task built by the last authorize() call and reused by postRedirect; null until authorize has
	 * run.
	 */
	private static AuthorizeTask authorize;
	
	/**
	 * 認証処理の開始
	 */
	public static void authorize() {
		// deviceId must have been set by initialize, since switching on a null enum throws
		// NullPointerException. HEALTHKIT has no case here, so it falls to default and the task
		// stays null.
		switch (deviceId) {
		case JAWBONE:
			authorize = new JawboneAuthorizer(activity, authorizeParameters, preferenceKeys, debugFlg, authorizeCallback);
			break;
		case FITBIT:
			authorize = new FitbitAuthorizer(activity, authorizeParameters, preferenceKeys, debugFlg, authorizeCallback);
			break;
		case TDK:
			authorize = new TdkAuthorizer(activity, authorizeParameters, preferenceKeys, debugFlg, authorizeCallback);
			break;
		case GOOGLEFIT:
			authorize = new FitAuthorizer(activity, authorizeParameters, preferenceKeys, debugFlg, authorizeCallback);
			break;
		case MISFIT:
			authorize = new MisfitAuthorizer(activity, authorizeParameters, preferenceKeys, debugFlg, authorizeCallback);
			break;
		case EPSON:
			authorize = new EpsonAuthorizer(activity, authorizeParameters, preferenceKeys, debugFlg, authorizeCallback);
			break;
		case DOCOMO_HEALTHCARE:
			authorize = new jp.co.zennolor.pstc.multiwarelibrary.pedometer.AuthorizeTask(activity, authorizeParameters, preferenceKeys, debugFlg, authorizeCallback);
			break;
		case OMRON:
			authorize = new AuthorizeFlow(activity, authorizeParameters, preferenceKeys, debugFlg, authorizeCallback);
			break;
		case TANITA:
			authorize = new VitalAuthorizer(activity, authorizeParameters, preferenceKeys, debugFlg, authorizeCallback);
			break;
		case LANCEBAND:
			authorize = new LancebandAuthorizer(activity, authorizeParameters, preferenceKeys, debugFlg, authorizeCallback);
			break;
		default:
			authorize = null;
			break;
		}
		
        // A null task (no matching case) or a task whose callback is null ends in
        // IllegalStateException instead of starting.
        if ((authorize != null) && (authorize.getCallback() != null)) {
            try {
                authorize.start();

            } catch (Exception e) {
                // An exception from start() is not rethrown: its message is added to the task's
                // Result error log and finish() is called on the task.
                authorize.getResult().addErrorLog(e.getMessage());
                authorize.finish();
            }
        } else {
        	throw new IllegalStateException("It is not initialized. Please before this call a initialize Method.");
        }
	}
	
	/**
	 * 初期化処理<br>
	 * 認証時に使用する値を設定する。
	 * @param activity       アクティビティ
	 * @param deviceId       端末ID
	 * @param authorizeParameters      認証情報格納リスト
	 * @param preferenceKeys      プリファレンスキーリスト
	 * @param debugFlg       デバッグフラグ
	 * @param authorizeCallback　認証完了後のコールバック
	 */
	public static void initialize(Activity activity, Device deviceId,
			List<String> authorizeParameters, List<String> preferenceKeys, boolean debugFlg,
			IAuthorizeCallback authorizeCallback) {
		AuthorizeManager.activity = activity;
		AuthorizeManager.deviceId = deviceId;
		AuthorizeManager.authorizeParameters = authorizeParameters;
		AuthorizeManager.preferenceKeys = preferenceKeys;
		AuthorizeManager.debugFlg = debugFlg;
		AuthorizeManager.authorizeCallback = authorizeCallback;
	}

	/**
	 * 認可フロー後処理
	 * @param intent Callback Intent
	 */
	public static void postRedirect(Intent intent) {
		// Uses the task stored by authorize(); calling this before any authorize gives
		// IllegalStateException.
		if ((authorize != null) && (authorize.getCallback() != null)) {
			try {
				authorize.handleIntent(intent);
	
			} catch (Exception e) {
				authorize.getResult().addErrorLog(e.getMessage());
				authorize.finish();
			}
		} else {
        	throw new IllegalStateException("It is not initialized. Please before this call a initialize Method.");
		}
	}
}
