/*
 * Fetches Fitbit step counts for a date range after reading stored tokens from default shared
 * preferences. fetchSteps sends one request for a single day or a daily range, or one request per
 * day for hourly data across several days. All requests share one StepsCallback. It counts
 * completions and fills the shared Result with one value per day (type 1) or 24 hourly sums per
 * day (type 2). It calls finish once the count reaches the number of requests sent. Authorization
 * is attached by a FitbitTokenRefresher session on the API client.
 */
package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;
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

public class FitbitStepsProvider extends StepFetcherBase {

    public FitbitStepsProvider(Activity a, List<String> params, List<String> prefereneces, boolean debug) {
        super(a, params, prefereneces, debug);
    }

    /**
     * A single instance serves every request of one fetch, so completedCount accumulates across
     * all of them.
     */
    public class StepsCallback<T> implements Callback<FitbitResponse> {
        IGetStepCallback callback;
        Result result;
        int type;
        /**
         * Compared with expectedCount after each increment to decide when to finish.
         */
        int completedCount = 0;
        int expectedCount;

        StepsCallback(IGetStepCallback callback, int type, Result result, int expectedCount) {
            this.callback = callback;
            this.type = type;
            this.result = result;
            this.expectedCount = expectedCount;
        }

        private synchronized void incrementCompleted() {
            completedCount++;
        }

        @Override
        public void onFailure(Call<FitbitResponse> call, Throwable t) {
            incrementCompleted();

            logDebug(AuthLog.stepApiEndMessage(t.getMessage()));

            // If no response has set SUCCESS yet, a failure ends the run at once with
            // FAIL_NETWORK. If an earlier day succeeded, the failure is dropped and the run
            // finishes normally once all requests have completed.
            if (!Result.Status.SUCCESS.equals(result.getStatus())) {
                result.addErrorLog(t.getMessage());
                finishWithStatus(Result.Status.FAIL_NETWORK);
            } else if (expectedCount <= completedCount) {
                finish();
            }
        }

        @Override
        public void onResponse(Call<FitbitResponse> call, Response<FitbitResponse> response) {
            incrementCompleted();

            if (response.isSuccessful()) {
                result.setStatus(Result.Status.SUCCESS);
                FitbitResponse fitbitResponse = response.body();
                // Type 1 adds one entry per daily record, keyed by its date, with the step total
                // as a one-element list.
                if (type == 1) {
                    for (ActivitiesSteps steps : fitbitResponse.getActivitiesSteps()) {
                        result.addData(steps.getDateTime(), Arrays.asList(steps.getValue().toString()));
                    }
                } else if (type == 2) {
                    List<ActivitiesSteps> stepsList = fitbitResponse.getActivitiesSteps();
                    ActivitiesStepsIntraday aIntraday = fitbitResponse.getActivitiesStepsIntraday();
                    List<String> values;
                    // Needs at least one daily entry and a non-empty intraday dataset. Otherwise
                    // the day is filled with zeros.
                    if (stepsList.size() >= 1
                            && aIntraday != null
                            && aIntraday.getDataset() != null
                            && aIntraday.getDataset().size() >= 1) {

                        Dataset[] datasets =
                                aIntraday.getDataset().toArray(
                                        new Dataset[aIntraday.getDataset().size()]);

                        // sum the per-minute values of each of the 24 hours
                        values = new ArrayList<>();
                        // The 24 slices assume a dataset of 1440 per-minute values, so hour i
                        // covers indices i*60 to i*60+59. If the dataset is shorter, copyOfRange
                        // pads with nulls, which are skipped.
                        for (int i = 0, offset = 0; i < 24; i++, offset += 60) {
                            Long steps = 0L;
                            // copyOfRange throws if its start exceeds the array length. Math.min
                            // clamps it so that, for a 100-entry dataset, hours 2 to 23 become
                            // all-null slices that sum to 0.
                            Dataset[] hour = Arrays.copyOfRange(
                                    datasets, Math.min(offset, datasets.length), offset + 60);
                            for (Dataset m : hour) {
                                if (m != null) {
                                    steps += m.getValue();
                                }
                            }
                            values.add(steps.toString());
                        }

                        // The 24 hourly sums are stored under the date of the first daily entry.
                        result.addData(stepsList.get(0).getDateTime(), values);
                    } else {
                        result.addData(stepsList.get(0).getDateTime(), CommonUtils.fillHoursWithZero(null));
                    }
                }
            } else {
                // Only 401 maps to FAIL_AUTHORIZATION here, and every other error code becomes
                // FAIL_OTHER. The status left on result is whichever response set it last.
                if (response.code() == 401) {
                    result.setStatus(Result.Status.FAIL_AUTHORIZATION);
                } else {
                    result.setStatus(Result.Status.FAIL_OTHER);
                }
            }

            // With three dates, the third completed response calls finish. Responses arriving
            // earlier only add data.
            if (expectedCount <= completedCount) {
                finish();
            }
        }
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
        final String accessTokenKey = preferenceKeys.get(0);
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        final String accessToken = pref.getString(accessTokenKey, null);
        final String refreshToken = pref.getString(preferenceKeys.get(1), null);
        // Without both tokens, the run ends as FAIL_AUTHORIZATION before any request, and true is
        // still returned.
        if (!CommonUtils.isNotEmpty(accessToken) || !CommonUtils.isNotEmpty(refreshToken)) {
            finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
            return true;
        }

        // The expanded list of dates is used only by the multi-day hourly branch.
        final List<String> dates = CommonUtils.listDatesBetweenFormat(
                startDate, endDate, "yyyy-M-d", "yyyy-MM-dd");

        FitbitApi api = FitbitApiFactory.createApi(
                new FitbitTokenRefresher(activity, preferenceKeys.get(0), preferenceKeys.get(1),
                        stepParameters.get(0), stepParameters.get(1), this));
        String start = CommonUtils.reformatDate(
                startDate, "yyyy-M-d", "yyyy-MM-dd");
        String end = CommonUtils.reformatDate(
                endDate, "yyyy-M-d", "yyyy-MM-dd");
        // The dates are compared after reformatting to "yyyy-MM-dd", so differently padded inputs
        // for the same day still count as a single day.
        if (start.equals(end)){
            StepsCallback<List<ActivitiesSteps>> cb =
                    new StepsCallback<>(stepCallback, mode, result, 1);
            api.fetchDailySteps(start).enqueue(cb);
        } else if (mode == 1) {
            StepsCallback<List<ActivitiesSteps>> cb =
                    new StepsCallback<>(stepCallback, mode, result, 1);
            api.fetchStepsRange(start, end).enqueue(cb);
        } else {
            // Each date gets its own request, and expectedCount is set to the number of dates so
            // finish waits for all of them.
            StepsCallback<List<ActivitiesSteps>> cb =
                    new StepsCallback<>(stepCallback, mode, result, dates.size());
            for (String s: dates) {
                api.fetchDailySteps(s).enqueue(cb);
            }
        }

        return true;
    }
}
