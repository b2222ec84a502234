/*
 * Fetches daily step totals for a date range from the activity summary endpoint, once an access
 * token is found in shared preferences. Mode 2 sends no request: it fills each day with what
 * padHours(null) returns and finishes with SUCCESS. Any other mode sends one summary request, and
 * ActivityCallback places each returned day's steps on the matching requested day, using "0" where
 * none came back. Results go into the result inherited from StepFetcherBase and are reported
 * through finishWithStatus or notifyCallback.
 */
package jp.co.zennolor.pstc.multiwarelibrary.misfit;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.a.AuthLog;
import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;
import jp.co.zennolor.pstc.multiwarelibrary.a.RequestValidator;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.StepFetcherBase;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityFetcher extends StepFetcherBase {

    public ActivityFetcher(Activity activity,
                           List<String> stepParameters,
                           List<String> preferenceKeys,
                           boolean isDebuggable) {

        super(activity, stepParameters, preferenceKeys, isDebuggable);
    }

    @Override
    protected boolean validateParameters(String startDate, String endDate, int fetchMode,
                                         IGetStepCallback callback) {
        RequestValidator validator = new RequestValidator(this, startDate, endDate, fetchMode,
                callback);
        // The checks are chained with &&, so evaluation stops at the first one that fails.
        return (validator.checkActivity() &&
                validator.checkPrimaryFilled(3) &&
                validator.checkSecondaryFilled(1) &&
                validator.checkDatesValid() &&
                validator.isDateRangeValid() &&
                validator.isModeOneOrTwo() &&
                validator.hasStepCallback());
    }

    @Override
    protected boolean fetchSteps(String startDate, String endDate, int fetchMode, IGetStepCallback callback) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
        // Only the first preference key is read here; a null or empty token skips the request and
        // finishes with FAIL_AUTHORIZATION.
        String oauthToken = sp.getString(preferenceKeys.get(0), null);

        if (CommonUtils.isNotEmpty(oauthToken)) {
            if (fetchMode == 2) {
                // Turns the yyyy-M-d input range into one yyyy-MM-dd entry per day.
                List<String> dates = CommonUtils.listDatesBetweenFormat(startDate, endDate, "yyyy-M-d", "yyyy-MM-dd");
                for (String date : dates) {
                    result.addData(date, CommonUtils.padHours(null));
                }
                // No network call is made in this mode, so the status is set and reported at once.
                finishWithStatus(Result.Status.SUCCESS);
            } else
            {
                //mode == daily summary step
                String reformattedFrom = CommonUtils.reformatDate(startDate, "yyyy-M-d", "yyyy-MM-dd");
                String reformattedTo = CommonUtils.reformatDate(endDate, "yyyy-M-d", "yyyy-MM-dd");

                // The logging client writes start and end messages through this fetcher's
                // logDebug.
                MisfitApi api = ApiFactory.createLoggingApi(this);

                HashMap<String, String> params = new HashMap<>();
                params.put("detail", "true");
                params.put("start_date", reformattedFrom);
                params.put("end_date", reformattedTo);

                // The token is sent in an access_token header. The padded dates go to the callback
                // so it can list the days in the same form as the query.
                api.getActivitySummary(oauthToken, params)
                        .enqueue(new ActivityCallback<SummaryResponse>(reformattedFrom, reformattedTo));
            }
        } else {
            finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
        }
        return (true);
    }

    /**
     * Turns the summary response into one single-value list per requested day and sets the status
     * from the HTTP outcome.
     */
    class ActivityCallback<T> implements Callback<SummaryResponse> {
        private String startDate;
        private String endDate;

        public ActivityCallback(String startDate, String endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
        }

        @Override
        public void onFailure(Call<SummaryResponse> call, Throwable t) {
            logDebug(AuthLog.stepApiEndMessage(t.getMessage()));
            result.addErrorLog(t.getMessage());
            finishWithStatus(Result.Status.FAIL_NETWORK);
        }

        @Override
        public void onResponse(Call<SummaryResponse> call, Response<SummaryResponse> rp) {
            if (rp.isSuccessful()) {
                // SUCCESS is set before the body check. A null body or summary list then replaces
                // it through finishWithStatus(FAIL_OTHER) and returns without reaching the notify
                // below.
                result.setStatus(Result.Status.SUCCESS);
                SummaryResponse activityData = rp.body();
                if (activityData == null || activityData.getSummary() == null) {
                    finishWithStatus(Result.Status.FAIL_OTHER);
                    return;
                }

                // Both patterns are yyyy-MM-dd, so this only expands the range into individual
                // days.
                List<String> dates = CommonUtils.listDatesBetweenFormat(startDate, endDate, "yyyy-MM-dd", "yyyy-MM-dd");
                Map<String, String> values = new HashMap<>();
                for (SummaryResponse.DailySummary summary : activityData.getSummary()) {
                    // Returned dates are normalised into the same key form; if two entries share a
                    // date, the later one's steps win.
                    String reformattedDate = CommonUtils.reformatDate(summary.getDate(), "yyyy-MM-dd", "yyyy-MM-dd");
                    values.put(reformattedDate, String.valueOf(summary.getSteps()));
                }

                // Each requested day gets a one-element list, holding "0" when the service
                // returned nothing for that day.
                for (String d : dates) {
                    String value = values.get(d);
                    if (value == null) {
                        value = "0";
                    }
                    List<String> valueList = new ArrayList<String>();
                    valueList.add(value);
                    result.addData(d, valueList);
                }
            } else {
                // 401 means the token was refused; any other unsuccessful code is FAIL_OTHER.
                if (rp.code() == 401) {
                    result.setStatus(Result.Status.FAIL_AUTHORIZATION);
                } else {
                    result.setStatus(Result.Status.FAIL_OTHER);
                }
            }
            notifyCallback(result);
        }
    }
}
