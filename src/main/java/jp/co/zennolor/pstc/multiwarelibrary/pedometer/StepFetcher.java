/*
 * Fetches step counts from the pedometer API for a date range and reports them to the caller.
 * fetchSteps reads the stored session values, pads the dates and enqueues one call for the whole
 * range. StepCallback then adds one Result entry per date, shaped by the mode, and notifies the
 * caller. Missing session values and network failures end through finishWithStatus instead.
 */
package jp.co.zennolor.pstc.multiwarelibrary.pedometer;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.a.AuthLog;
import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;
import jp.co.zennolor.pstc.multiwarelibrary.a.RequestValidator;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.StepFetcherBase;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 歩数データ取得クラス。
 */
public class StepFetcher extends StepFetcherBase {
	/**
	 * コンストラクタ。
	 * @param activity アクティビティ
	 * @param stepParameters 歩数連携用パラメータ
	 * @param preferenceKeys 保存設定
	 * @param debug デバッグ
	 */
	public StepFetcher(Activity activity, List<String> stepParameters, List<String> preferenceKeys, boolean debug) {
		super(activity, stepParameters, preferenceKeys, debug);
	}

	/**
	 * パラメータ確認ロジック。
	 * @param start 取得開始日
	 * @param end 取得終了日
	 * @param type 指定タイプ
	 * @param callback 結果戻し先
	 * @return パラメータ妥当かどうか
	 */
	@Override
	protected boolean validateParameters(String start, String end, int type, IGetStepCallback callback) {
		// The checks run left to right and stop at the first failure, so the date checks run only
		// after the activity and both parameter lists pass.
		RequestValidator validator = new RequestValidator(
			this, start, end, type, callback);

		return validator.checkActivity()
			&& validator.checkPrimaryFilled(3)
			&& validator.checkSecondaryFilled(3)
			&& validator.checkDatesValid()
			&& validator.isDateRangeValid()
			&& validator.isModeOneOrTwo()
			&& validator.hasStepCallback();
	}

	/**
	 * 歩数データ取得ロジック。
	 * @param start 取得開始日
	 * @param end 取得終了日
	 * @param type 指定タイプ
	 * @param callback 結果戻し先
	 * @return データ取得開始されたか否か
	 */
	@Override
	public boolean fetchSteps(String start, String end, int type, IGetStepCallback callback) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		String sessionToken = prefs.getString(preferenceKeys.get(0), null);
		String secretKey = prefs.getString(preferenceKeys.get(1), null);
		String uuid = prefs.getString(preferenceKeys.get(2), null);

		// If any stored session value is empty, FAIL_AUTHORIZATION is reported and no request is
		// made. The method still returns true, as it does on every path.
		if (!CommonUtils.isNotEmpty(sessionToken) || !CommonUtils.isNotEmpty(secretKey)
				|| !CommonUtils.isNotEmpty(uuid)) {
			finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
			return true;
		}

		// Month and day are zero-padded, so the query and the date list built below share the
		// yyyy-MM-dd form.
		start = CommonUtils.reformatDate(start, "yyyy-M-d", "yyyy-MM-dd");
		end = CommonUtils.reformatDate(end, "yyyy-M-d", "yyyy-MM-dd");

		SessionRequest request = new SessionRequest(
			activity, this.stepParameters, this.preferenceKeys, this);
		PedometerApi api = ApiClient.createSessionService(this.stepParameters.get(1),
			request);
		// The callback receives every date from start to end, so each day gets an entry even when
		// the API returns no record for it.
		StepCallback<StepResponse> stepCallback = new StepCallback<>(
			type, result, CommonUtils.listDatesBetween(start, end, "yyyy-MM-dd"));
		
		HashMap<String, String> params = new HashMap<>();
		params.put("auth_company_key", request.companyKey);
		params.put("company_key", request.companyKey);
		params.put("uuid", request.getUuid());
		params.put("measuredate_from", start);
		params.put("measuredate_to", end);
		Call<StepResponse> call = api.fetchPedometer(request.apiKey, sessionToken, params);
		call.enqueue(stepCallback);
		return true;
	}
	
	/**
	 * 歩数API結果コールバック（非同期処理）。
	 */
	private class StepCallback<T> implements Callback<StepResponse> {
		Result result;
		int mode;
		/**
		 * Holds the dates from start to end in yyyy-MM-dd form; one Result entry is added per
		 * element, in this order.
		 */
		List<String> stepTypes;
		
		StepCallback(int mode, Result result, List<String> stepTypes) {
			this.mode = mode;
			this.result = result;
			this.stepTypes = stepTypes;
		}

		/**
		 * 歩数APIエラーレスポンス受信時の処理。
		 * @param call Call
		 * @param t Throwable
		 */
		@Override
		public void onFailure(Call<StepResponse> call, Throwable t) {
			logDebug(AuthLog.stepApiEndMessage(t.getMessage()));
			result.addErrorLog(t.getMessage());
			finishWithStatus(Result.Status.FAIL_NETWORK);
		}

		/**
		 * 歩数APIデータ受信時の処理。
		 * @param call Call
		 * @param response Response
		 */
		@Override
		public void onResponse(Call<StepResponse> call, Response<StepResponse> response) {
			if (response.isSuccessful()) {
				List<StepResponse.StepRecord> records = response.body().results.records;
				// In mode 1, each date gets the step value of every record with that measure date.
				// Two records for a day give both values; a day with no record gives ["0"].
				if (mode == 1) {
					for (String date : this.stepTypes) {
						List<String> sums = new ArrayList<>();
						for (StepResponse.StepRecord r : records)
							if (r.measureDate.equals(date))
								sums.add(r.step);
						if (sums.isEmpty())
							sums.add("0");
						result.addData(date, sums);
					}
				} else {
					// Any other mode uses only the first record for each date and sums its normal,
					// fast and running hourly lists. A date with no record gets the output of
					// fillHoursWithZero instead.
					for (String date : this.stepTypes) {
						List<String> sums = new ArrayList<>();
						for (StepResponse.StepRecord r : records) {
							if (r.measureDate.equals(date)) {
								sums = CommonUtils.sumHourlyValues(
									r.normalStepHours, r.fastStepHours, r.runningStepHours);
								break;
							}
						}
						if (sums.isEmpty())
							sums = CommonUtils.fillHoursWithZero(sums);
						result.addData(date, sums);
					}
				}
				result.setStatus(Result.Status.SUCCESS);
			} else {
				// Only 401 counts as an authorization failure. Any other non-2xx status becomes
				// FAIL_OTHER, and no data is added.
				if (response.code() == 401) {
					result.setStatus(Result.Status.FAIL_AUTHORIZATION);
				} else {
					result.setStatus(Result.Status.FAIL_OTHER);
				}
			}

			notifyCallback(this.result);
		}

	}
}
