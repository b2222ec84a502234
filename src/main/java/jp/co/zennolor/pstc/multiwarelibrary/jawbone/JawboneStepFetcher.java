/*
 * Fetches step counts for a date range from the moves endpoint and fills the shared Result.
 * fetchSteps reads the stored tokens and builds a session API backed by a JawboneTokenRefresher.
 * It queries either a single date or a start/end time span. StepResponseCallback gathers items
 * across pages by following next links. Then, for each date in the range, it adds one daily total
 * or 24 hourly values and passes the Result to notifyCallback. Missing tokens end at once with
 * FAIL_AUTHORIZATION.
 */
package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.StepFetcherBase;
import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;
import jp.co.zennolor.pstc.multiwarelibrary.a.RequestValidator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JawboneStepFetcher extends StepFetcherBase {

    public JawboneStepFetcher(Activity activity, List<String> stepParameters, List<String> preferenceKeys, boolean debug) {
        super(activity, stepParameters, preferenceKeys, debug);
    }

    @Override
    protected boolean validateParameters(String startDate, String endDate, int mode, IGetStepCallback callback) {
        // The validator gets the dates, mode and callback, so the date, mode and callback checks
        // further down work on these arguments.
        RequestValidator validator = new RequestValidator(this, startDate, endDate, mode, callback);
        if (validator.checkActivity() && validator.checkPrimaryFilled(3) && validator.checkSecondaryFilled(2) && validator.checkDatesValid() && validator.isDateRangeValid() && validator.isModeOneOrTwo() && validator.hasStepCallback()) {
            return true;
        }
        return false;
    }

    /**
     * One instance serves a whole page chain, because it re-enqueues itself and its items list
     * carries what earlier pages returned. period is the mode (1 daily, 2 hourly), and dates are
     * the compact date strings to report.
     */
    private class StepResponseCallback<T> implements Callback<JawboneResponse> {
        int period;
        Result result;
        List<String> dates;
        /**
         * Grows with each page in arrival order and is only read once the page without a next link
         * has come.
         */
        List<Items> items = new ArrayList<Items>();
        JawboneApi api;

        StepResponseCallback(int period, Result result, List<String> dateList, JawboneApi api) {
            this.period = period;
            this.result = result;
            this.dates = dateList;
            this.api = api;
        }

        @Override
        public void onFailure(Call<JawboneResponse> call, Throwable t) {
            // A network failure on any page ends the request through finishWithStatus, and items
            // gathered from earlier pages are not reported.
            result.addErrorLog(t.getMessage());
            finishWithStatus(Result.Status.FAIL_NETWORK);
        }

        @Override
        public void onResponse(Call<JawboneResponse> call, Response<JawboneResponse> response) {
            // リクエスト成功時の処理
            if (response.isSuccessful()) {
                // レスポンスからデータを取得
                JawboneResponse resultData = response.body();
                Data data = resultData.getData();
                List<Items> jawboneItems = data.getItems();
                // A page with no items has a null list and adds nothing.
                if (jawboneItems != null) {
                    this.items.addAll(jawboneItems);
                }

                Links links = data.getLinks();
                // While a page has a next link, the next page is fetched with this callback; the
                // result is filled once the last page has come.
                if (links != null && links.getNext() != null) {
                    String nextUri = links.getNext();
                    // The early return holds back notifyCallback until the last page. The same
                    // session api is used, so its interceptor applies to every page.
                    api.fetchMovesPage(nextUri).enqueue(this);
                    return;
                } else {
                    // Status is set before the loop, and every date in dates gets an entry even
                    // when no item matches it.
                    result.setStatus(Result.Status.SUCCESS);
                    for (String date : dates) {

                        List<String> rawStepInfo = new ArrayList<>();

                        // 1: daily totals, 2: hourly totals
                        if (period == 1) {
                            if (items != null) {
                                Items daily = null;
                                for (Items item : items) {
                                    // The Integer date is compared by its decimal text, so it only
                                    // matches a date string in the compact yyyyMMdd form that
                                    // listDatesBetweenCompact produces.
                                    if (item.getDate().toString().equals(date)) {
                                        daily = item;
                                        break;//中身があるかないかだけなので見つかった時点で抜ける
                                    }
                                }
                                if (daily != null) {
                                    Details details = daily.getDetails();
                                    if (details != null) {
                                        rawStepInfo.add(details.getSteps().toString());
                                    } else {//ない場合は0
                                        rawStepInfo.add("0");
                                    }
                                } else { //ない場合は0
                                    rawStepInfo.add("0");
                                }
                            } else {//ない場合は0
                                rawStepInfo.add("0");
                            }
                        } else if (period == 2) {
                            if (items != null) {
                                Items hourly = null;
                                for (Items item : items) {
                                    if (item.getDate().toString().equals(date)) {
                                        hourly = item;
                                        break;//中身があるかないかだけなので見つかった時点で抜ける
                                    }
                                }
                                if (hourly != null) {
                                    Details details = hourly.getDetails();
                                    if (details != null && details.getHourlyTotals() != null) {
                                        Map<String, Map<String, String>> hourlyTotals = details.getHourlyTotals();

                                        Map<String, String> theDay = hourlyTotals.get("" + hourly.getDate());

                                        // Hours run 0 to 23. The key for hour 7 is the date text
                                        // followed by "07". A missing or empty hour map leaves "0"
                                        // in that slot.
                                        for (int i = 0; i < 24; i++) {

                                            String step = "0";

                                            Map<String, String> theHour = hourlyTotals.get("" + hourly.getDate() + String.format("%02d", i));

                                            if (theHour != null) {
                                                if (theHour.size() > 0) {
                                                    step = theHour.get("steps");
                                                }
                                            }

                                            rawStepInfo.add(step);
                                        }
                                    } else {
                                        CommonUtils.fillHoursWithZero(rawStepInfo);
                                    }
                                } else {
                                    CommonUtils.fillHoursWithZero(rawStepInfo);
                                }
                            } else {
                                CommonUtils.fillHoursWithZero(rawStepInfo);
                            }
                        }

                        // The Result is keyed by the dashed form, so a compact yyyyMMdd date
                        // becomes yyyy-MM-dd.
                        String formatDate = CommonUtils.reformatDate(date, "yyyyMMdd", "yyyy-MM-dd");
                        result.addData(formatDate, rawStepInfo);
                    }
                }
            } else {
                // 失敗原因
                if (response.code() == 401) {
                    result.setStatus(Result.Status.FAIL_AUTHORIZATION);
                } else {
                    result.setStatus(Result.Status.FAIL_OTHER);
                }
            }
            // Reached after the last page and after an HTTP error, but not after a network
            // failure, which leaves through finishWithStatus.
            notifyCallback(result);
        }
    }

    @Override
    public boolean fetchSteps(String startDate, String endDate, int mode, IGetStepCallback callback) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        String accessToken = pref.getString(preferenceKeys.get(0), null);
        String refreshToken = pref.getString(preferenceKeys.get(1), null);
        // Both stored tokens must be non-empty, or no request is made at all.
        if (CommonUtils.isNotEmpty(accessToken) && CommonUtils.isNotEmpty(refreshToken)) {
            // Preference keys 0 and 1 name the access and refresh tokens. Step parameters 0 and 1
            // go to the refresher as client id and client secret.
            JawboneApi api = JawboneServiceFactory.createSessionApi(new JawboneTokenRefresher(activity, preferenceKeys.get(0), preferenceKeys.get(1), stepParameters.get(0), stepParameters.get(1), this));
            // The dates list spans startDate to endDate in compact form, matching the text of the
            // items' Integer dates.
            StepResponseCallback stepCallback = new StepResponseCallback(mode, result, CommonUtils.listDatesBetweenCompact(startDate, endDate), api);
            HashMap<String, String> queryOptions = new HashMap<>();
            // A single day is queried by date, with the input format yyyy-M-d rewritten as
            // yyyyMMdd. A range runs from 00:00:00 of the start day to 23:59:59 of the end day in
            // Unix seconds.
            if (startDate.equals(endDate)) {
                String date = CommonUtils.reformatDate(startDate, "yyyy-M-d", "yyyyMMdd");
                queryOptions.put("date", date);
            } else {
                queryOptions.put("start_time", CommonUtils.parseToUnixSeconds(startDate + " 00:00:00"));
                queryOptions.put("end_time", CommonUtils.parseToUnixSeconds(endDate + " 23:59:59"));
            }
            api.fetchMoves(queryOptions).enqueue(stepCallback);
        } else {
            finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
        }
        // Returns true even when the tokens are missing; the failure is reported through finishWithStatus
        // instead.
        return true;
    }
}
