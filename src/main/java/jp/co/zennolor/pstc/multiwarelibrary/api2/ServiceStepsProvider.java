/*
 * Fetches step counts for a date range from a vital-data service in a single asynchronous request.
 * It first reads stored access and refresh tokens from the default shared preferences. The request
 * goes through a client built with a TokenRefresher. StepsResponseCallback keeps only records
 * whose getTime value matches the requested type, buckets them per date or per hour in a
 * DailyCounter, and writes the status and counts into the shared Result before calling
 * notifyCallback. Transport failures go through BaseStepsCallback.onFailure, which records the
 * message and finishes with FAIL_NETWORK.
 */
package jp.co.zennolor.pstc.multiwarelibrary.api2;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Date;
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

public class ServiceStepsProvider extends StepFetcherBase {

    public ServiceStepsProvider(Activity activity, List<String> params, List<String> prefereneces, boolean debug) {
        super(activity, params, prefereneces, debug);
    }

    @Override
    protected boolean validateParameters(
              String startDate, String endDate, int mode, IGetStepCallback stepCallback){
        RequestValidator fetchValidator =
                new RequestValidator(this, startDate, endDate, mode, stepCallback);

        // The && chain stops at the first failing check. The counts 3 and 2 match how many entries
        // fetchSteps reads from stepParameters and preferenceKeys.
        return fetchValidator.checkActivity()
                && fetchValidator.checkPrimaryFilled(3)
                && fetchValidator.checkSecondaryFilled(2)
                && fetchValidator.checkDatesValid()
                && fetchValidator.isDateRangeValid()
                && fetchValidator.isModeOneOrTwo()
                && fetchValidator.hasStepCallback();
    }

    @Override
    public boolean fetchSteps(String startDate, String endDate, final int mode, IGetStepCallback stepCallback) {
        // get token from preference
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        String accessToken = pref.getString(preferenceKeys.get(0), null);
        String refreshToken = pref.getString(preferenceKeys.get(1), null);
        // A missing or empty token ends the run as FAIL_AUTHORIZATION without any request. The
        // method returns true here as well, so the return value does not signal success.
        if (!CommonUtils.isNotEmpty(accessToken) || !CommonUtils.isNotEmpty(refreshToken)) {
            finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
            return true;
        }
        VitalApi api = ApiClients.createAuthClient(
                new TokenRefresher(activity, preferenceKeys.get(0), preferenceKeys.get(1),
                                   stepParameters.get(0), stepParameters.get(1), stepParameters.get(2), this));

        HashMap<String, String> params = new HashMap<>();
        // The input dates use the pattern "yyyy-M-d". "from" is pinned to 000000 and "to" to
        // 235959, so the range covers both end days in full.
        params.put("from", CommonUtils.reformatDate(
            startDate, "yyyy-M-d", "yyyyMMdd000000"));
        params.put("to", CommonUtils.reformatDate(
            endDate, "yyyy-M-d", "yyyyMMdd235959"));
        params.put("access_token", accessToken);
        // The type requested here is the same "6331" string that onResponse compares each record's
        // getTime against.
        params.put("data", "[{\"t\":\"6331\"}]");
        params.put("date", "1");

        // The mode passed here becomes the callback's granularity: 1 means per-date buckets, and
        // any other value means per-hour buckets.
        StepsResponseCallback cb =
            new StepsResponseCallback<>(result, startDate, endDate, mode);
        api.getVitals(params).enqueue(cb);

        return true;
    }

    /**
     * Holds the request context shared by response handling and supplies the common failure path.
     */
    abstract class BaseStepsCallback implements Callback<VitalResponse> {
        Result result;
        String startDate;
        String endDate;
        int granularity;

        BaseStepsCallback(Result result, String startDate, String endDate, int granularity) {
            this.result = result;
            this.startDate = startDate;
            this.endDate = endDate;
            this.granularity = granularity;
        }

        @Override
        public void onFailure(Call<VitalResponse> call, Throwable t) {
            logDebug(AuthLog.stepApiEndMessage(t.getMessage()));

            // The throwable's message is appended to the error log before finishing, so the caller
            // sees why the network call failed.
            result.addErrorLog(t.getMessage());
            finishWithStatus(Result.Status.FAIL_NETWORK);
        }
    }

    public class StepsResponseCallback<T> extends BaseStepsCallback {
        StepsResponseCallback(Result result, String startDate, String endDate, int granularity) {
            super(result, startDate, endDate, granularity);
        }

        @Override
        public void onResponse(Call<VitalResponse> call, Response<VitalResponse> response) {
            if (response.isSuccessful()) {
                // SUCCESS is set before the body is parsed, and the parsed counts are stored with
                // setData once the loop ends.
                result.setStatus(Result.Status.SUCCESS);
                VitalResponse steps = response.body();
                DailyCounter.Mode mode = (granularity == 1) ?
                        DailyCounter.Mode.DATE :
                        DailyCounter.Mode.HOUR;
                DailyCounter daily = new DailyCounter(startDate, endDate, mode);
                for (VitalResponse.VitalRecord data : steps.getData()) {
                    if (!"6331".equals(data.getTime())) {
                        continue;
                    }
                    // records flagged "0" carry a time of day, the others only a date
                    String date_format = "yyyyMMdd";
                    if (data.getManufacturer().equals("0")) {
                        date_format = "yyyyMMddHHmmss";
                    }
                    Date d = CommonUtils.parseDate(data.getDate(), date_format);
                    // Each record's value is parsed as a decimal integer and added to the bucket
                    // for its parsed date.
                    daily.addCount(d, Integer.parseInt(data.getValue()));
                }
                result.setData(daily.getCounts());
            } else {
                // Both 400 and 401 are reported as FAIL_AUTHORIZATION, and every other non-success
                // code is reported as FAIL_OTHER.
                if (response.code() == 401 || response.code() == 400) {
                    result.setStatus(Result.Status.FAIL_AUTHORIZATION);
                } else {
                    result.setStatus(Result.Status.FAIL_OTHER);
                }
            }
            // Every response path ends here with notifyCallback, whereas onFailure ends through
            // finishWithStatus.
            notifyCallback(result);
        }
    }
}
