/*
 * Fetches daily step counts for a date range within GetStepTask. validateParameters runs the
 * request checks. executeFetch then either answers mode 2 locally with zero-filled data, or reads
 * the token that OauthTokenCallback saved and sends one step request through a TdkApi whose
 * TokenRefreshInterceptor may reauthorize and retry. StepsCallback turns the reply into one entry
 * per requested day in result and ends the task.
 */
package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import android.app.Activity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.a.AuthLog;
import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;
import jp.co.zennolor.pstc.multiwarelibrary.a.GetStepTask;
import jp.co.zennolor.pstc.multiwarelibrary.a.RequestValidator;

public class TdkStepFetcher extends GetStepTask {

    /**
     * 歩数取得のインスタンスを生成
     * @param activity 後続のActivityに処理を引き継ぐためにこのActivityを保持
     * @param parameters リクエストパラメータ
     * @param needLog 実装に必要なログを取得するかどうか
     */
    public TdkStepFetcher(Activity activity, List<String> parameters,
        List<String> preferenceKeys, boolean needLog) {
        super(activity, parameters, preferenceKeys, needLog);
    }

    /**
     * 歩数取得リクエストのパラメータをチェックする。
     */
    @Override
    protected boolean validateParameters(String startDate, String endDate, int getMode,
        IGetStepCallback callback) {
        // リクエストの内容チェック
        RequestValidator validator = new RequestValidator(this, startDate, endDate, getMode, callback);

        // The mode must be 1 or 2; executeFetch treats 2 as the offline case and 1 as a network
        // fetch.
        return validator.checkActivity()
                && validator.checkPrimaryFilled(3)
                && validator.checkSecondaryFilled(1)
                && validator.checkDatesValid()
                && validator.isDateRangeValid()
                && validator.isModeOneOrTwo()
                && validator.isReady();

    }

    /**
     * 指定された期間の歩数を取得する。
     */
    @Override
    protected void executeFetch(String startDate, String endDate, int getMode, IGetStepCallback callback) {
        // The dates come back in compact yyyyMMdd form, which is also the form a server entry's
        // date must have to match in StepsCallback.
        List<String> dates = CommonUtils.listDatesBetweenCompact(startDate, endDate);
        if (getMode == 2) {
            // モード2では歩数0固定の結果を返して終了する
            for (String dateStr : dates) {
                // Each day gets the list that fillHoursWithZero(null) builds, keyed by the date
                // reformatted to yyyy-MM-dd.
                result.addData(CommonUtils.reformatDate(dateStr, "yyyyMMdd", "yyyy-MM-dd"), CommonUtils.fillHoursWithZero(null));
            }
            finishWithStatus(Result.Status.SUCCESS);
            return;
        }

        TdkApi api = TdkApiFactory.createApi(this);

        // 保存済みのアクセストークンを取得
        String accessToken = CommonUtils.getStringPref(activity, preferenceKeys.get(0));

        // No token is saved under this key, so the fetch stops without sending a request.
        if (accessToken == null) {
            finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
            return;
        }

        HashMap<String, String> parameters = new HashMap<>();
        // The third step parameter goes in the body as sys_id, while the first is used as the app
        // ID path segment.
        parameters.put("sys_id", this.stepParameters.get(2));

        // トークンの認証が必要なAPIのリクエスト
        retrofit2.Call<TdkResponse> request = api.fetchDailySteps("Bearer " + accessToken, this.stepParameters.get(0), parameters);
        request.enqueue(new StepsCallback<>(callback, result, dates));
    }

    /**
     * 歩数取得リクエストのコールバック
     */
    public class StepsCallback<T> implements retrofit2.Callback<TdkResponse> {

        IGetStepCallback callback;
        Result result;
        List<String> dates;

        StepsCallback(IGetStepCallback callback, Result result, List<String> dates) {
            this.callback = callback;
            this.result = result;
            this.dates = dates;
        }

        @Override
        public void onFailure(retrofit2.Call<TdkResponse> call, Throwable t) {
            logDebug(AuthLog.stepApiEndMessage(t.getMessage()));
            result.addErrorLog(t.getMessage());
            // Transport errors end the task as FAIL_NETWORK; HTTP error statuses reach onResponse
            // instead.
            finishWithStatus(Result.Status.FAIL_NETWORK);
        }

        /**
         * レスポンス受信時に呼び出される
         */
        @Override
        public void onResponse(retrofit2.Call<TdkResponse> call, retrofit2.Response<TdkResponse> response) {
            if (response.isSuccessful()) {
                // SUCCESS is set first, but each of the following checks can replace it through
                // finishWithStatus(FAIL_OTHER).
                result.setStatus(Result.Status.SUCCESS);
                ReturnedValue returnedValue = response.body().getReturnedValue();
                if (returnedValue == null) {
                    finishWithStatus(Result.Status.FAIL_OTHER);
                    return;
                }
                if (returnedValue.getpResult() == null) {
                    finishWithStatus(Result.Status.FAIL_OTHER);
                    return;
                }
                // Only p_result status 2000 is accepted here; the interceptor has already tried to
                // reauthorize when it saw 4030.
                if (!"2000".equals(returnedValue.getpResult().getStatusCode())) {
                    // 正常系以外の場合
                    finishWithStatus(Result.Status.FAIL_OTHER);
                    return;
                }
                List<Response> data = returnedValue.getResponse();
                if (data == null) {
                    finishWithStatus(Result.Status.FAIL_OTHER);
                    return;
                }
                // For each requested day, the first entry with an equal date wins, and a missing
                // entry or empty step string gives "0". So with days D1 and D2, and data holding
                // only D2 with "512", D1 gets ["0"] and D2 gets ["512"].
                for (String dateStr : dates) {
                    String stepStr = null;
                    for (Response res : data) {
                        if (dateStr.equals(res.getDate())) {
                            stepStr = res.getSteps();
                            break;
                        }
                    }
                    if (CommonUtils.isNotEmpty(stepStr)) {
                        result.addData(CommonUtils.reformatDate(dateStr, "yyyyMMdd", "yyyy-MM-dd"),
                            Arrays.asList(stepStr));
                    } else {
                        result.addData(CommonUtils.reformatDate(dateStr, "yyyyMMdd", "yyyy-MM-dd"),
                            Arrays.asList("0"));
                    }
                }
            } else {
                // Any non-2xx reply, including one passed through after a failed reauthorization,
                // is reported as FAIL_AUTHORIZATION.
                result.setStatus(Result.Status.FAIL_AUTHORIZATION);
            }
            finish();
        }
    }
}
