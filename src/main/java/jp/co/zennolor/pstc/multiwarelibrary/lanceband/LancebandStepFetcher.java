/*
 * Fetches step counts for a date range from the step service. fetchSteps reads the stored access
 * and refresh tokens, builds an authorized api whose interceptor can renew them through a
 * LancebandTokenRefresher, reformats the dates and enqueues the request. StepCallback then fills
 * the task's Result with one entry per returned day, or sets a failure status, and ends the task.
 * If either token is missing, no request is made and the task fails with an authorization status.
 */
package jp.co.zennolor.pstc.multiwarelibrary.lanceband;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.a.AuthLog;
import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;
import jp.co.zennolor.pstc.multiwarelibrary.a.RequestValidator;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.StepFetcherBase;

import retrofit2.Callback;
import retrofit2.Response;

public class LancebandStepFetcher extends StepFetcherBase {

    public LancebandStepFetcher(Activity activity, List<String> parameters, List<String> preferenceKeys, boolean client) {
        super(activity, parameters, preferenceKeys, client);
    }

    @Override
    protected boolean validateParameters(String dateFrom, String dateTo, int valueMode, IGetStepCallback callback) {
        RequestValidator validator = new RequestValidator(this, dateFrom, dateTo, valueMode, callback);

        return validator.checkActivity()
                && validator.checkPrimaryFilled(3)
                && validator.checkSecondaryFilled(2)
                && validator.checkDatesValid()
                && validator.isDateRangeValid()
                && validator.isModeOneOrTwo()
                && validator.hasStepCallback();
    }

    @Override
    public boolean fetchSteps(String dateFrom, String dateTo, int valueMode, IGetStepCallback stepCallback) {
        // Index 0 is the SharedPreferences key of the access token and index 1 that of the refresh
        // token. The same keys go to the refresher, so it writes renewed tokens where these reads
        // find them.
        String accessTokenKey = preferenceKeys.get(0);
        String refreshTokenKey = preferenceKeys.get(1);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        String token = prefs.getString(accessTokenKey, null);
        String refreshToken = prefs.getString(refreshTokenKey, null);

        // Both stored tokens must be non-empty before any network call is attempted.
        if (CommonUtils.isNotEmpty(token) && CommonUtils.isNotEmpty(refreshToken)) {

            // stepParameters supplies the client id at 0 and the client secret at 1 for the
            // refresh grant. This task is passed as the target for the refresher's log lines.
            LancebandTokenRefresher tokenRefresher = new LancebandTokenRefresher(
                    activity,
                    preferenceKeys.get(0),
                    preferenceKeys.get(1),
                    stepParameters.get(0),
                    stepParameters.get(1),
                    this);

            LancebandApi api = LancebandApiFactory.createAuthorizedApi(tokenRefresher);

            // convert the dates from yyyy-M-d to the zero padded yyyy-MM-dd
            String fixedDateFrom = CommonUtils.reformatDate(dateFrom, "yyyy-M-d", "yyyy-MM-dd");
            // Month and day are zero padded, so a month of 3 and a day of 5 become 03 and 05 in
            // the path.
            String fixedDateTo = CommonUtils.reformatDate(dateTo, "yyyy-M-d", "yyyy-MM-dd");

            // The callback writes into the same Result object this task holds.
            StepCallback<Object> stepRequestCallback = new StepCallback<>(stepCallback, valueMode, this.result);

            api.fetchSteps(fixedDateFrom, fixedDateTo).enqueue(stepRequestCallback);
        } else {
            finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
        }
        // Returns true whether or not a request was sent; the outcome is carried by the result
        // status.
        return true;
    }

    /**
     * Maps the step reply into result and always ends the task, through finish or
     * finishWithStatus.
     */
    public class StepCallback<T> implements Callback<LancebandResponse> {

        IGetStepCallback callback;
        Result result;
        int valueMode;

        StepCallback(IGetStepCallback callback, int valueMode, Result result) {
            this.callback = callback;
            this.result = result;
            this.valueMode = valueMode;
        }

        @Override
        public void onResponse(retrofit2.Call<LancebandResponse> call, Response<LancebandResponse> response) {
            // Only 2xx replies count as success, and the status is set before the entries are
            // added.
            if (response.isSuccessful()) {
                // let's store some data
                result.setStatus(Result.Status.SUCCESS);
                for (DayLogSteps dayLogSteps : response.body().getDayLogSteps()) {
                    // Mode 1 stores the day's single value as a one-item list keyed by the day's
                    // date. Any other mode stores CommonUtils.fillHoursWithZero(null) for each day
                    // instead.
                    if (valueMode == 1) {
                        ArrayList<String> valueList = new ArrayList<>();
                        valueList.add(dayLogSteps.getValue());
                        result.addData(dayLogSteps.getDateTime(), valueList);
                    } else {
                        result.addData(dayLogSteps.getDateTime(), CommonUtils.fillHoursWithZero(null));
                    }
                }
            } else {
                // The interceptor has already retried once on 401 or 404. So a 401 here came back
                // after that retry. A 404 after the retry, like any other non-2xx code, is
                // reported as FAIL_OTHER.
                if (response.code() == 401) {
                    result.setStatus(Result.Status.FAIL_AUTHORIZATION);
                } else {
                    result.setStatus(Result.Status.FAIL_OTHER);
                }
            }
            // finish ends the task with whatever status was set above.
            finish();
        }

        @Override
        public void onFailure(retrofit2.Call<LancebandResponse> call, Throwable t) {
            logDebug(AuthLog.stepApiEndMessage(t.getMessage()));
            // A SUCCESS status already recorded is kept and the task simply finishes. Otherwise
            // the error message is added to the result's log and the task fails with a network
            // status.
            if (!Result.Status.SUCCESS.equals(result.getStatus())) {
                result.addErrorLog(t.getMessage());
                finishWithStatus(Result.Status.FAIL_NETWORK);
            } else {
                finish();
            }
        }
    }
}
