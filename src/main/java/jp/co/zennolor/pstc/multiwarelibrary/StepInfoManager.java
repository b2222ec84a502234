/*
 * Fetches step data from the service chosen at initialization, keeping that choice in static
 * fields shared by every caller. initialize stores the activity, Device, parameter and key lists
 * and debug flag. getData and getPeriodData each build a fresh fetch task for the stored Device
 * and hand it the date arguments and the caller's callback. getData passes a start date and period
 * to fetchSteps, while getPeriodData passes start and end dates plus period to startFetch. The
 * callback is supplied per call, not stored at initialization.
 */
package jp.co.zennolor.pstc.multiwarelibrary;

import android.app.Activity;

import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.misfit.ActivityFetcher;
import jp.co.zennolor.pstc.multiwarelibrary.api2.ServiceStepsProvider;
import jp.co.zennolor.pstc.multiwarelibrary.a.GetStepTask;
import jp.co.zennolor.pstc.multiwarelibrary.fitbit.FitbitStepsProvider;
import jp.co.zennolor.pstc.multiwarelibrary.googlefit.GoogleFitStepReader;
import jp.co.zennolor.pstc.multiwarelibrary.jawbone.JawboneStepFetcher;
import jp.co.zennolor.pstc.multiwarelibrary.lanceband.LancebandStepFetcher;
import jp.co.zennolor.pstc.multiwarelibrary.api.CardType;
import jp.co.zennolor.pstc.multiwarelibrary.tdk.TdkStepFetcher;

/**
 * 歩数情報管理クラス<br>
 * 本クラスは初期化の後に歩数情報の管理を行い<br>
 * 端末種別に応じた処理を実行します。
 */
public class StepInfoManager {
	
	private static Activity activity;
	
	private static Device deviceId;
	
	private static List<String> authorizeParameters;
	
	private static List<String> preferenceKeys;
	
	private static boolean debugFlg;
	
	/**
	 * Task from the most recent getData or getPeriodData call; replaced on every call.
	 */
	private static GetStepTask stepInfo;
	
	/**
	 * 歩数情報取得
	 * @param startDate 開始日付
	 * @param period 取得期間
	 * @param callback 歩数取得後のコールバック
	 */
	public static void getData(String startDate, int period, IGetStepCallback callback) {
		// Cleared first so that a Device with no case below (HEALTHKIT) leaves it null instead of
		// holding the previous call's task; the check after the switch then rejects the call.
		stepInfo = null;
		
		// deviceId must have been set by initialize, since switching on a null enum throws
		// NullPointerException.
		switch (deviceId) {
		case JAWBONE:
			stepInfo = new JawboneStepFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
			break;
		case FITBIT:
			stepInfo = new FitbitStepsProvider(activity, authorizeParameters, preferenceKeys, debugFlg);
			break;
		case TDK:
			stepInfo = new TdkStepFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
			break;
		case GOOGLEFIT:
			stepInfo = new GoogleFitStepReader(activity, authorizeParameters, preferenceKeys, debugFlg);
			break;
		case MISFIT:
			stepInfo = new ActivityFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
			break;
		case EPSON:
			stepInfo = new jp.co.zennolor.pstc.multiwarelibrary.epson.PulseFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
			break;
		case DOCOMO_HEALTHCARE:
			stepInfo = new jp.co.zennolor.pstc.multiwarelibrary.pedometer.StepFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
			break;
		case OMRON:
			stepInfo = new CardType(activity, authorizeParameters, preferenceKeys, debugFlg);
			break;
		case TANITA:
			stepInfo = new ServiceStepsProvider(activity, authorizeParameters, preferenceKeys, debugFlg);
			break;
		case LANCEBAND:
			stepInfo = new LancebandStepFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
			break;
		default:
			break;
		}
		
		// 歩数取得実行
        if ((stepInfo != null) && (callback != null)) {
            try {
            	stepInfo.fetchSteps(startDate, period, callback);

            } catch (Exception e) {
            	// An exception from fetchSteps is not rethrown; its message goes into the task's
            	// Result error log and the task is finished with FAIL_OTHER.
            	stepInfo.getResult().addErrorLog(e.getMessage());
            	stepInfo.finishWithStatus(Result.Status.FAIL_OTHER);
            }
        } else {
        	// Thrown whenever no task was built for the Device or callback is null, including
        	// after initialize has run.
        	throw new IllegalStateException("It is not initialized. Please before this call a initialize Method.");
        }
	}
	
	/**
	 * 歩数情報取得
	 *
	 * @param startDate 解析開始日付
	 * @param endDate 解析終了日付
	 * @param period 期間
	 * @param callback コールバック
	 */
	public static void getPeriodData(String startDate, String endDate, int period, IGetStepCallback callback) {
		// Same task selection as getData; only the fetch call below differs.
		stepInfo = null;
		
		switch (deviceId) {
		case JAWBONE:
			stepInfo = new JawboneStepFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
			break;
		case FITBIT:
			stepInfo = new FitbitStepsProvider(activity, authorizeParameters, preferenceKeys, debugFlg);
			break;
		case TDK:
			stepInfo = new TdkStepFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
			break;
		case GOOGLEFIT:
			stepInfo = new GoogleFitStepReader(activity, authorizeParameters, preferenceKeys, debugFlg);
			break;
		case MISFIT:
			stepInfo = new ActivityFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
			break;
		case EPSON:
			stepInfo = new jp.co.zennolor.pstc.multiwarelibrary.epson.PulseFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
			break;
		case DOCOMO_HEALTHCARE:
			stepInfo = new jp.co.zennolor.pstc.multiwarelibrary.pedometer.StepFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
			break;
		case OMRON:
			stepInfo = new CardType(activity, authorizeParameters, preferenceKeys, debugFlg);
			break;
		case TANITA:
			stepInfo = new ServiceStepsProvider(activity, authorizeParameters, preferenceKeys, debugFlg);
			break;
		case LANCEBAND:
			stepInfo = new LancebandStepFetcher(activity, authorizeParameters, preferenceKeys, debugFlg);
			break;
		default:
			break;
		}
		
		// 歩数取得実行
        if ((stepInfo != null) && (callback != null)) {
            try {
            	// startFetch receives an explicit end date in addition to the start date and
            	// period that fetchSteps gets.
            	stepInfo.startFetch(startDate, endDate, period, callback);
            	
            } catch (Exception e) {
            	stepInfo.getResult().addErrorLog(e.getMessage());
            	stepInfo.finishWithStatus(Result.Status.FAIL_OTHER);
            }
        } else {
        	throw new IllegalStateException("It is not initialized. Please before this call a initialize Method.");
        }
	}
	
	/**
	 * 初期化処理<br>
	 * 歩数取得時に必要な値を設定する。
	 *
	 * @param activity
	 *            アクティビティ
	 * @param deviceId
	 *            端末ID
	 * @param authorizeParameters
	 *            認証情報格納リスト
	 * @param preferenceKeys
	 *            プリファレンスキーリスト
	 * @param debugFlg
	 *            デバッグフラグ
	 */
	public static void initialize(Activity activity, Device deviceId,
			List<String> authorizeParameters, List<String> preferenceKeys, boolean debugFlg) {
		// Replaces the setup for all later getData and getPeriodData calls; the lists are stored
		// as the references passed in.
		StepInfoManager.activity = activity;
		StepInfoManager.deviceId = deviceId;
		StepInfoManager.authorizeParameters = authorizeParameters;
		StepInfoManager.preferenceKeys = preferenceKeys;
		StepInfoManager.debugFlg = debugFlg;
	}
}
