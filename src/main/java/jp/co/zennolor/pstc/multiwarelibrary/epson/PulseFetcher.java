/*
 * Fetches step counts for a date range from the pulse service once three stored preference values
 * (token, refresh token and user id) are present. fetchSteps builds an API client around a
 * TokenRefresher. In mode 1 it makes one daily-summary request handled by SummaryCallback. In any
 * other mode it requests paged records through PagedSummaryCallback, which enqueues the remaining
 * pages itself and adds each record's steps into per-hour slots for its day. Both callbacks write
 * into the result inherited from StepFetcherBase and report through notifyCallback or
 * finishWithStatus.
 */
package jp.co.zennolor.pstc.multiwarelibrary.epson;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.a.AuthConstants;
import jp.co.zennolor.pstc.multiwarelibrary.a.AuthLog;
import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;
import jp.co.zennolor.pstc.multiwarelibrary.a.RequestValidator;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.StepFetcherBase;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PulseFetcher extends StepFetcherBase {

    public PulseFetcher(Activity activity, List<String> preferencesKeys, List<String> values,
                        boolean isDebuggable) {
        super(activity, preferencesKeys, values, isDebuggable);
    }

    @Override
    protected boolean validateParameters(String startDate, String endDate, int fetchMode,
                                         IGetStepCallback callback) {
        RequestValidator validator = new RequestValidator(this, startDate, endDate, fetchMode,
                callback);
        // The checks are chained with &&, so each later check runs only if every earlier one
        // passed.
        return(validator.checkActivity() &&
                validator.checkPrimaryFilled(3) &&
                validator.checkSecondaryFilled(3) &&
                validator.checkDatesValid() &&
                validator.isDateRangeValid() &&
                validator.isModeOneOrTwo() &&
                validator.hasStepCallback());
    }

    @Override
    public boolean fetchSteps(String startDate, String endDate, int fetchMode, IGetStepCallback callback) {
        // The three values come from the default shared preferences at the first three configured
        // keys; a key that is not stored gives null, which fails the emptiness check below.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
        String oauthToken = sp.getString(preferenceKeys.get(0), null);
        String refreshToken = sp.getString(preferenceKeys.get(1), null);
        String userId = sp.getString(preferenceKeys.get(2), null);

        if (CommonUtils.isNotEmpty(oauthToken) && CommonUtils.isNotEmpty(refreshToken) &&
                CommonUtils.isNotEmpty(userId)) {

            // Built from the preference keys, the first two step parameters and this fetcher, then
            // handed to the factory that creates the API client.
            TokenRefresher refresher = new TokenRefresher(activity, preferenceKeys,
                    stepParameters.get(0), stepParameters.get(1), this);

            PulseApi api = RetrofitFactory.createSensingApi(refresher);

            if (fetchMode == 1) {
                HashMap<String, String> params = new HashMap<>();
                // Dates arrive as yyyy-M-d and are sent as yyyy-MM-dd, so a single-digit month or
                // day is padded to two digits.
                params.put("from", CommonUtils.reformatDate(startDate, "yyyy-M-d", "yyyy-MM-dd"));
                params.put("to", CommonUtils.reformatDate(endDate, "yyyy-M-d", "yyyy-MM-dd"));
                // At most 31 summary rows are requested, and this mode never asks for another
                // page.
                params.put("limit", "31");

                // SummaryCallback walks this list, so every requested day gets an entry even when
                // the service sends no row for it.
                List<String> dates = CommonUtils.listDatesBetween(startDate, endDate, "yyyy-MM-dd");

                api.getDailySummary(userId, params).enqueue(new SummaryCallback<StepsResponse>(result, dates));
            } else {
                //mode == hourly
                HashMap<String, String> params = new HashMap<>();
                params.put("from", CommonUtils.reformatDate(startDate, "yyyy-M-d", "yyyy-MM-dd"));
                params.put("to", CommonUtils.reformatDate(endDate, "yyyy-M-d", "yyyy-MM-dd"));
                // Paging starts at offset 0; PagedSummaryCallback raises the offset on this same
                // map for each further page.
                params.put("offset", "0");
                params.put("limit", "100");

                List<String> dates = CommonUtils.listDatesBetween(startDate, endDate, "yyyy-MM-dd");

                // The api, user id and params map are passed into the callback so it can request
                // the later pages itself.
                api.getPulses(userId, params).enqueue(
                        new PagedSummaryCallback<StepsResponse>(result, dates, api, userId, params));
            }

        } else {
            // Reached when any of the three stored values is null or empty; no request is sent.
            finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
        }

        // Every branch returns true, including the authorization failure, so the outcome is
        // reported only through the result status.
        return(true);
    }

    /**
     * Holds the shared result and the requested days. The api, user id and params fields are set
     * only by the five-argument constructor, so they stay null in SummaryCallback.
     */
    abstract class BaseCallback implements Callback<StepsResponse> {
        Result result;
        List<String> dates;
        PulseApi api;
        String userId;
        HashMap<String, String> params;

        BaseCallback(Result result, List<String> dates) {
            this.result = result;
            this.dates = dates;
        }

        BaseCallback(Result result, List<String> dates, PulseApi api, String userId, HashMap<String, String> params) {
            this.result = result;
            this.dates = dates;
            this.api = api;
            this.userId = userId;
            this.params = params;
        }

        @Override
        public void onFailure(Call<StepsResponse> call, Throwable t) {
            // A transport failure adds the throwable's message to the error log and ends the fetch
            // with FAIL_NETWORK.
            logDebug(AuthLog.stepApiEndMessage(t.getMessage()));
            result.addErrorLog(t.getMessage());
            finishWithStatus(Result.Status.FAIL_NETWORK);
        }
    }

    /**
     * Gathers every page of hourly records. It counts each response and failure against the
     * expected page count and notifies the callback once, when the two are equal, with the first
     * non-success status it saw.
     */
    class PagedSummaryCallback<T> extends BaseCallback {

        /**
         * The first failure sets this; later failures leave it as is because they change it only
         * while it is still SUCCESS.
         */
        private Result.Status status = Result.Status.SUCCESS;
        private Integer offset = 0;
        private boolean firstPage = true;
        /**
         * Hourly totals per day, kept in date order by the TreeMap.
         */
        private Map<String, List<Integer>> dailyTotals;
        /**
         * Expected number of responses. It stays 1 until the first successful page reports the
         * total record count.
         */
        private double pageCount = 1;
        /**
         * Responses seen so far, counting both failures and HTTP errors.
         */
        private double responseCount = 0;

        PagedSummaryCallback(Result result, List<String> dates, PulseApi api, String userId, HashMap<String, String> params) {
            super(result, dates, api, userId, params);

            // Each requested day starts with a fresh hourly list, both here and in the result's
            // data.
            dailyTotals = new TreeMap<>();
            for(String day : dates) {
                dailyTotals.put(day, CommonUtils.createHourlyIntList());
                result.getData().put(day, CommonUtils.createHourlyIntList());
            }
        }

        @Override
        public void onFailure(Call<StepsResponse> call, Throwable t) {
            // The failed call still counts as a response so the completion check can fire. If it
            // was the last expected one, the data is set to null and the first recorded failure
            // status is reported.
            responseCount += 1;
            logDebug(AuthLog.stepApiEndMessage(t.getMessage()));
            if(status == Result.Status.SUCCESS) {
                status = Result.Status.FAIL_NETWORK;
            }
            if(pageCount == responseCount) {
                result.setStatus(status);
                result.setData(null);
                notifyCallback(result);
            }
        }

        @Override
        public void onResponse(Call<StepsResponse> call, Response<StepsResponse> rp) {
            responseCount += 1;
            if(rp.isSuccessful()) {
                StepsResponse stepResponse = rp.body();

                // Each record goes into the hour that holds the midpoint of its start and end. For
                // example, a record from 10:50 to 11:20 has its midpoint at 11:05, so its steps go
                // into hour 11 of that midpoint's day.
                for (StepsResponse.StepItem item : stepResponse.getItems()) {
                    long start = CommonUtils.parseDateTime(item.getStartDate(), item.getStartTime());
                    long end = CommonUtils.parseDateTime(item.getEndDate(), item.getEndTime());
                    long duration = end - start;
                    long middle = start + duration / 2;
                    String date = CommonUtils.formatDate(middle);
                    int hour = CommonUtils.getHourOfDay(middle);

                    // A midpoint that falls on a day outside the requested range finds no list, so
                    // that record is skipped.
                    List<Integer> pulses = dailyTotals.get(date);
                    if (pulses != null && pulses.size() > 0) {
                        // The step value is a string parsed as an int; a non-numeric value throws
                        // NumberFormatException.
                        pulses.set(hour, pulses.get(hour) + Integer.parseInt(item.getStep()));
                    }
                }

                // Only the first successful page works out the page count and enqueues all
                // remaining pages at once; later pages just add their records.
                if (firstPage) {
                    firstPage = false;

                    if (stepResponse.getTotal() > 0) {
                        // Rounds the total divided by the default limit upward. With a total of
                        // 250 and a limit of 100, this gives 3 pages.
                        pageCount = new BigDecimal(stepResponse.getTotal())
                                .divide(new BigDecimal(AuthConstants.DEFAULT_LIMIT), 0, BigDecimal.ROUND_CEILING)
                                .intValue();
                    } else {
                        // A total of zero still counts this first page as the only one, so the
                        // completion check below can finish.
                        pageCount = 1;
                    }

                    // Each pass raises the offset by the limit and enqueues another page with this
                    // same callback, for as long as offset plus limit is below the total. With
                    // total 250 and limit 100, this requests offsets 100 and 200, which matches
                    // the three pages counted above.
                    while ((offset + AuthConstants.DEFAULT_LIMIT) < stepResponse.getTotal()) {
                        offset += AuthConstants.DEFAULT_LIMIT;
                        params.put("offset", String.valueOf(offset));

                        api.getPulses(userId, params).enqueue(this);
                    }
                }

            } else {
                // HTTP 401 becomes FAIL_AUTHORIZATION and any other unsuccessful code becomes
                // FAIL_OTHER, each only if no failure was recorded earlier.
                if(rp.code() == 401) {
                    if(status == Result.Status.SUCCESS) {
                        status = Result.Status.FAIL_AUTHORIZATION;
                    }
                } else {
                    if(status == Result.Status.SUCCESS) {
                        status = Result.Status.FAIL_OTHER;
                    }
                }
            }
            // Reports only after the last expected response. On a failure status the data is not
            // replaced, so the result keeps the lists filled in the constructor.
            if(pageCount == responseCount) {
                result.setStatus(status);

                if (status == Result.Status.SUCCESS) {
                    result.setData(dailyTotals);
                }

                notifyCallback(result);
            }
        }
    }

    /**
     * Handles the single daily-summary response and produces one step value per requested day.
     */
    public class SummaryCallback<T> extends BaseCallback {

        SummaryCallback(Result result, List<String> dates) {
            super(result, dates);
        }

        @Override
        public void onResponse(Call<StepsResponse> call, Response<StepsResponse> rp) {
            if(rp.isSuccessful()) {
                result.setStatus(Result.Status.SUCCESS);
                StepsResponse stepResponse = rp.body();
                // For each requested day, the step string of the last item with that date is used,
                // or "0" if none matches. The match is an exact string comparison, so item dates
                // must use the same yyyy-MM-dd form.
                for (String date : dates) {
                    String points = "0";
                    for (StepsResponse.StepItem item : stepResponse.getItems()) {
                        if (item.getDate().equals(date)) {
                            points = item.getStep();
                        }
                    }
                    result.addData(date, Arrays.asList(points));
                }
            } else {
                if(rp.code() == 401) {
                    result.setStatus(Result.Status.FAIL_AUTHORIZATION);
                } else {
                    result.setStatus(Result.Status.FAIL_OTHER);
                }
            }
            // Called after both success and HTTP error; transport errors go through
            // BaseCallback.onFailure instead.
            notifyCallback(result);
        }
    }
}
