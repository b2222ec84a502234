/*
 * Fetches step counts for a date range from a measurement API and records them in the inherited
 * Result. fetchSteps reads the stored tokens, builds an authorized ApiService around a
 * TokenRefreshTask, and posts one query. VitalCallback then follows pagination by re-posting with
 * each nextKey, and its dailyBuckets collect per-device, per-day hourly counts across all pages.
 * After the last page, mergeMaxCounts combines devices by keeping the larger count for each hour.
 * The callback then emits hourly values for every requested day, optionally collapses them into
 * daily totals, and ends with finishWithStatus.
 */
package jp.co.zennolor.pstc.multiwarelibrary.api;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.a.AuthLog;
import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;
import jp.co.zennolor.pstc.multiwarelibrary.a.RequestValidator;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.StepFetcherBase;

import retrofit2.Response;

public class CardType extends StepFetcherBase {
    /**
     * Set anew on every fetchSteps call and passed both to the token refresher and to the API
     * factory, so refresh and data calls use the same host.
     */
    private String host;

    public CardType(final Activity activity, final List<String> stepParameters, final List<String> preferenceKeys, final boolean isDebugEnabled) {
        super(activity, stepParameters, preferenceKeys, isDebugEnabled);
    }

    /**
     * Keeps, per key of baseMap, the larger of the two integer values and writes it back into
     * baseMap, which is mutated and returned. Returns null if either map is null. Keys found only
     * in secondaryMap are copied into baseMap. A non-numeric value throws NumberFormatException.
     */
    private Map<String, String> mergeMaxCounts(final Map<String, String> baseMap, final Map<String, String> secondaryMap) {
        Map<String, String> merged = null;

        if (baseMap != null && secondaryMap != null) {
            int secondaryValue;
            int baseValue;
            // Example: base {h07: "300"} and secondary {h07: "500", h08: "20"} end as {h07: "500",
            // h08: "20"}.
            for (final String key : baseMap.keySet()) {
                baseValue = 0;
                if (baseMap.containsKey(key)) {
                    baseValue = Integer.valueOf(baseMap.get(key));
                }
                secondaryValue = 0;
                if (secondaryMap.containsKey(key)) {
                    secondaryValue = Integer.valueOf(secondaryMap.get(key));
                }
                if (secondaryValue > baseValue) {
                    baseMap.put(key, String.valueOf(secondaryValue));
                }
            }
            // The copy pass runs after the max pass, so keys copied in from secondaryMap are never
            // compared again.
            for (final String key : secondaryMap.keySet()) {
                if (!baseMap.containsKey(key)) {
                    baseMap.put(key, secondaryMap.get(key));
                }
            }
            merged = baseMap;
        }
        return merged;
    }

    @Override
    protected boolean validateParameters(String fromDate, String toDate, int resultType,
                                         IGetStepCallback callback) {
        // The checks run left to right and stop at the first false; the method returns true only
        // when every check passes.
        RequestValidator validator = new RequestValidator(this, fromDate, toDate, resultType, callback);
        return validator.checkActivity() &&
                validator.checkPrimaryAtLeast(5) &&
                validator.checkSecondaryFilled(3) &&
                validator.checkDatesValid() &&
                validator.isDateRangeValid() &&
                validator.isModeOneOrTwo() &&
                validator.hasStepCallback();
    }

    @Override
    public boolean fetchSteps(String fromDate, String toDate, int resultType,
                              IGetStepCallback callback) {
        // host
        host="data-stg-jp.omronconnect.mobi";
        // The default host applies unless stepParameters has a sixth, non-empty entry; the size
        // check keeps get(5) in bounds for shorter lists.
        if(5<stepParameters.size() && CommonUtils.isNotEmpty(stepParameters.get(5))){host=stepParameters.get(5);}

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);

        // Tokens are read from the app's default SharedPreferences under preferenceKeys 0 (access)
        // and 1 (refresh); an absent key yields null.
        final String accessToken = sp.getString(preferenceKeys.get(0), null);
        final String refreshToken = sp.getString(preferenceKeys.get(1), null);
        // stepParameters 3 is sent as the authorization argument of every data request, including
        // the paginated follow-ups in VitalCallback.
        final String authorization = stepParameters.get(3);

        // Both tokens must be non-empty; otherwise no request is made and the call finishes at
        // once with FAIL_AUTHORIZATION.
        if (CommonUtils.isNotEmpty(accessToken) && CommonUtils.isNotEmpty(refreshToken)) {
            // The refresh task receives both preference keys, stepParameters 0, 1 and 3, and the
            // same host, and is handed to the factory that builds the service.
            final TokenRefreshTask refreshTask = new TokenRefreshTask(activity, preferenceKeys.get(0), preferenceKeys.get(1), stepParameters.get(0), stepParameters.get(1), this, stepParameters.get(3), host);
            final ApiService service = ApiFactory.createAuthorizedApi(host, refreshTask);

            final HashMap<String, Object> params = new HashMap<>();
            // Category "2" is requested here and is also the only category VitalCallback accepts
            // in the response.
            params.put("deviceCategory", "2");
            // The window covers whole days, from the start of fromDate through the last second of
            // toDate.
            params.put("searchDateFrom", CommonUtils.parseToMicros(fromDate + " 00:00:00"));
            params.put("searchDateTo", CommonUtils.parseToMicros(toDate + " 23:59:59"));

            // The yyyy-MM-dd date list from fromDate to toDate decides which days appear in the
            // result and in what order. The same params map is reused and extended with
            // paginationKey for later pages.
            VitalCallback requestCallback = (new VitalCallback(resultType, result,
                    CommonUtils.listDatesBetween(fromDate, toDate, "yyyy-MM-dd"), service, params));
            // enqueue runs asynchronously, so the outcome arrives through VitalCallback, not
            // through this method's return value.
            service.postMeasureData(authorization, params).enqueue(requestCallback);

        } else {
            finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
        }
        // Both branches return true; callers learn the outcome only through finishWithStatus.
        return true;
    }

    /**
     * One instance serves every page of a single fetch, so its dailyBuckets accumulate across
     * pages until nextKey runs out.
     */
    private class VitalCallback<T> implements retrofit2.Callback<MeasureResponse> {
        int resultType;
        Result result;
        /**
         * Requested day keys in order; each becomes a result entry even when no data arrived for
         * it.
         */
        List<String> keys;
        ApiService apiClient;
        HashMap<String, Object> queryParams;
        /**
         * Per-device cache keyed by model concatenated with serialId, e.g. model "A" and serial
         * "1" give "A1".
         */
        Map<String, DailyCache> dailyBuckets = new HashMap<String, DailyCache>();

        VitalCallback(final int mode, final Result result, final List<String> keys,
                      final ApiService apiClient, final HashMap<String, Object> queryParams) {
            this.resultType = mode;
            this.result = result;
            this.keys = keys;
            this.apiClient = apiClient;
            this.queryParams = queryParams;
        }

        @Override
        public void onFailure(retrofit2.Call<MeasureResponse> meGatewayResponseB, Throwable t) {
            // A transport failure ends the fetch with FAIL_NETWORK and logs the throwable's
            // message. Pages gathered before the failure never reach the result.
            logDebug(AuthLog.stepApiEndMessage(t.getMessage()));
            result.addErrorLog(t.getMessage());
            finishWithStatus(Result.Status.FAIL_NETWORK);
        }

        @Override
        public void onResponse(retrofit2.Call<MeasureResponse> meGatewayResponseB, Response<MeasureResponse> response) {
            Result.Status status;
            if (response.isSuccessful()) {
                MeasureResponse.DeviceCategory category = response.body().result;

                if (category != null) {
                    // Only category "2" with a non-null model list is processed; anything else
                    // goes straight to the pagination check with nothing added.
                    if (category.models != null && category.category != null && category.category.equals("2")) {
                        for (MeasureResponse.DeviceModel measure : category.models) {
                            if(measure.model != null && measure.devices != null){
                                for (MeasureResponse.DeviceMeasures device : measure.devices) {
                                    // Devices lacking a serialId or a measure list are skipped
                                    // silently, as are models lacking a name or device list.
                                    if (device.serialId != null && device.measures != null) {
                                        String deviceKey = measure.model + device.serialId;
                                        // A fresh cache is built, but it is replaced by the stored
                                        // one when this device was seen on an earlier page or
                                        // model entry.
                                        DailyCache cachedData = new DailyCache(measure.model, device.serialId);
                                        if (dailyBuckets.containsKey(deviceKey)) {
                                            cachedData = dailyBuckets.get(deviceKey);
                                        }
                                        for (MeasureResponse.MeasureEntry activity : device.measures) {
                                            HourlyData step = null;
                                            // An entry counts only with a non-zero decisionFlag, a
                                            // dateFrom that prints as exactly 13 characters, and a
                                            // non-null values payload.
                                            if (activity.decisionFlag != 0 && String.valueOf(activity.dateFrom).length() == 13 &&
                                                    activity.bodyIndexes != null && activity.bodyIndexes.values != null) {
                                                // The day key is dateFrom formatted in GMT. An
                                                // existing HourlyData for that day is reused, so
                                                // samples from several entries land in one map.
                                                String key = CommonUtils.formatDateInZone(activity.dateFrom, "GMT");
                                                step = new HourlyData(key, activity.dateFrom, new LinkedHashMap<String, String>());
                                                if (cachedData.getDays().containsKey(key)) {
                                                    step = cachedData.getDay(key);
                                                }
                                                // An entry whose hoursBetween, measured against the
                                                // day's stored HourlyData, is positive is skipped
                                                // before any parsing.
                                                if(step.hoursBetween(activity.dateFrom) > 0) {
                                                    continue;
                                                }
                                                SampleList list;
                                                try {
                                                    // A new Gson with SampleListAdapter is built for
                                                    // each entry; any parse exception skips only that
                                                    // entry.
                                                    GsonBuilder builder = new GsonBuilder();
                                                    builder.registerTypeAdapter(SampleList.class, new SampleListAdapter());
                                                    list = builder.create().fromJson(activity.bodyIndexes.values, SampleList.class);
                                                } catch (Exception e) {
                                                    continue;
                                                }
                                                LinkedHashMap<String, String> hourly = step.getHourlyValues();
                                                for (Sample stepData : list.samples) {
                                                    // Samples whose time field is not numeric are
                                                    // dropped.
                                                    if (!CommonUtils.isNumeric(stepData.time)) {
                                                        continue;
                                                    }
                                                    // The hour key comes from the sample's value field
                                                    // in GMT and the stored count is its time field; a
                                                    // later sample for the same hour overwrites an
                                                    // earlier one.
                                                    hourly.put(CommonUtils.formatDateHourInZone(stepData.value, "GMT"), stepData.time);
                                                }
                                                cachedData.putDay(key, step);
                                            }
                                        }
                                        // This is stored even when no entry qualified, so a device
                                        // with only rejected entries still holds an empty cache.
                                        dailyBuckets.put(deviceKey, cachedData);
                                    }
                                }
                            }
                        }
                    }
                    // A non-null nextKey re-posts the same params with paginationKey and this same
                    // callback. It returns before any result is built or any status is set.
                    String key = category.nextKey;
                    if (key != null) {
                        queryParams.put("paginationKey", key);
                        apiClient.postMeasureData(stepParameters.get(3), queryParams).enqueue(this);
                        return;
                    }
                    // Maps each day key to the merged hourly map across all devices.
                    Map<String, Map<String, String>> tempMap = new HashMap<>();

                    for (String deviceKey : dailyBuckets.keySet()) {
                        DailyCache cachedData = dailyBuckets.get(deviceKey);
                        for(String dailyKey : cachedData.getDays().keySet()){
                            HourlyData step = cachedData.getDay(dailyKey);
                            if(!tempMap.containsKey(dailyKey)) {
                                tempMap.put(dailyKey, step.getHourlyValues());
                            } else {
                                // When two devices report the same day, each hour keeps the larger
                                // count, not the sum: 300 and 500 for one hour give 500.
                                // mergeMaxCounts writes into the current device's map and returns
                                // that map.
                                Map<String, String> map = mergeMaxCounts(step.getHourlyValues(), tempMap.get(dailyKey));
                                tempMap.put(dailyKey, map);
                            }
                        }
                    }

                    // Day keys from the API that are not in the requested list are never emitted.
                    for (String dailyKey : keys) {
                        List<String> values = new ArrayList<String>();
                        if (tempMap.containsKey(dailyKey)) {
                            Map<String, String> stepMap = tempMap.get(dailyKey);
                            for (int i = 0; i < HourlyData.HOURS_PER_DAY; i++) {
                                // The hour key is the day key plus a two-digit hour, e.g. day key
                                // D and hour 7 give D + "07"; an hour with no sample gets "0".
                                String hour = dailyKey + String.format("%02d", i);
                                if (stepMap.containsKey(hour)) {
                                    values.add(stepMap.get(hour));
                                } else {
                                    values.add("0");
                                }
                            }
                        } else {
                            // A day with no data from any device falls back to
                            // padHourValues(null).
                            values = CommonUtils.padHourValues(null);
                        }
                        result.addData(dailyKey, values);
                    }
                    // Mode 1 stores under each day key a single value, the sum of that day's
                    // hourly counts, e.g. 10, 0 and 5 give "15".
                    if (resultType == 1) {
                        for (Map.Entry<String, List<Integer>> entry : result.getData().entrySet()) {
                            int total = 0;
                            for (int step : entry.getValue()) {
                                total += step;
                            }
                            result.addData(entry.getKey(), Arrays.asList(String.valueOf(total)));
                        }
                    }
                    // SUCCESS is set whenever a result object arrived, even if every entry was
                    // filtered out.
                    status = Result.Status.SUCCESS;
                } else {
                    // A successful HTTP response without a result object counts as FAIL_OTHER.
                    status = Result.Status.FAIL_OTHER;
                }
            } else {
                // HTTP 403 maps to FAIL_AUTHORIZATION; every other non-2xx code, including 401,
                // maps to FAIL_OTHER.
                if (response.code() == 403) {
                    status = Result.Status.FAIL_AUTHORIZATION;
                } else {
                    status = Result.Status.FAIL_OTHER;
                }
            }
            finishWithStatus(status);
        }
    }
}
