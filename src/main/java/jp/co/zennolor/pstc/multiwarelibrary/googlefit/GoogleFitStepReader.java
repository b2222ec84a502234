/*
 * Reads daily or hourly step totals for a date range from the Google Fit History API. executeFetch
 * creates connection listeners that capture the range, mode, callback and shared result, builds a
 * static client and connects. onConnected starts StepQueryTask, which works in the background: it
 * requests the days in five-day chunks of 5-minute buckets, zeroes buckets from user input, and
 * sums them per day (mode 1) or per hour (mode 2) into a date-keyed map stored on the result. The
 * client is disconnected before the result is delivered. A suspended or failed connection also
 * disconnects and ends the task with a failure status.
 */
package jp.co.zennolor.pstc.multiwarelibrary.googlefit;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;
import jp.co.zennolor.pstc.multiwarelibrary.a.AuthLog;
import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;
import jp.co.zennolor.pstc.multiwarelibrary.a.GetStepTask;
import jp.co.zennolor.pstc.multiwarelibrary.a.RequestValidator;

public class GoogleFitStepReader extends GetStepTask {
    /**
     * Five-minute buckets give 12 per hour. buildReadRequest and aggregateSteps both read this
     * value, so changing it changes the bucket count that aggregateSteps expects per chunk.
     */
    private static final BucketInterval defaultInterval = BucketInterval.MIN_5;
    /**
     * Static and shared. StepQueryTask reads it from its background thread to check the connection
     * and issue reads.
     */
    private static com.google.android.gms.common.api.GoogleApiClient fitClient;
    private StepConnectionCallbacks connectionCallbacks;
    private StepConnectionFailedListener connectionFailedListener;

    /**
     * A raw AsyncTask, so doInBackground and onPostExecute cast between Object, Void[] and Result.
     */
    private class StepQueryTask extends AsyncTask {
        private IGetStepCallback callback;
        private int fetchMode;
        private String endDate;
        private jp.co.zennolor.pstc.multiwarelibrary.Result result;
        private String startDate;

        private StepQueryTask(String startDate, String endDate, int fetchMode, IGetStepCallback callback, jp.co.zennolor.pstc.multiwarelibrary.Result result) {
            this.startDate = startDate;
            this.endDate = endDate;
            this.fetchMode = fetchMode;
            this.callback = callback;
            this.result = result;
        }

        protected jp.co.zennolor.pstc.multiwarelibrary.Result loadSteps(Void... params) {
            // If the client is not connected by the time the background work runs, the loop is
            // skipped and the result ends as FAIL_OTHER with no data set.
            if (fitClient != null && fitClient.isConnected()) {
                // TreeMap keeps the keys sorted, and yyyy-MM-dd keys sort in calendar order.
                Map map = new TreeMap<>();
                List dates = CommonUtils.listDatesBetweenCompact(this.startDate, this.endDate);
                int size = dates.size();
                // The dates are read from Google Fit in chunks of five days.
                int chunkCount = size % 5 > 0 ? size / 5 + 1 : size / 5;
                int chunk = 0;
                while (true) {
                    if (chunk >= chunkCount) {
                        this.result.setDataString(map);
                        this.result.setStatus(jp.co.zennolor.pstc.multiwarelibrary.Result.Status.SUCCESS);
                        return this.result;
                    }
                    int firstDay = chunk * 5;
                    int spanDays;
                    // The last chunk may be short: with 12 days, chunk 2 starts at index 10 and
                    // spans 2 days.
                    if (firstDay + 5 > size) {
                        spanDays = size - firstDay;
                    } else {
                        spanDays = 5;
                    }
                    com.google.android.gms.fitness.request.DataReadRequest request = buildReadRequest(this.startDate, firstDay, spanDays);
                    GoogleFitStepReader.this.logDebug(AuthLog.stepApiStartMessage());
                    // await blocks for up to one minute per chunk, which is why this runs in
                    // doInBackground rather than on the main thread.
                    com.google.android.gms.fitness.result.DataReadResult response = com.google.android.gms.fitness.Fitness.HistoryApi.readData(fitClient, request).await(1L, TimeUnit.MINUTES);
                    GoogleFitStepReader.this.logDebug(AuthLog.stepApiEndMessage(response.toString()));
                    List<StepBucket> buckets = GoogleFitStepReader.this.toStepBuckets(response);
                    // An empty response ends the loop. The status then falls to FAIL_OTHER, and
                    // days already collected in the map are not stored on the result.
                    if (buckets.size() == 0) {
                        break;
                    }
                    // Manually entered steps are not counted.
                    for (StepBucket bucket : buckets) {
                        String source = bucket.getSource();
                        // Zeroing keeps the bucket in place, so the position-based sums in
                        // aggregateSteps still line up.
                        if (source != null && source.equals("user_input")) {
                            bucket.setSteps(0);
                        }
                    }
                    List stepsByDay = GoogleFitStepReader.this.aggregateSteps(buckets, spanDays, this.fetchMode);
                    // aggregateSteps returns an empty list when the bucket count does not match
                    // the requested span, which also ends as FAIL_OTHER.
                    if (stepsByDay.size() == 0) {
                        break;
                    }
                    for (int day = 0; day < spanDays; day++) {
                        // Each day's list (one daily total, or 24 hourly totals) is stored under
                        // its date, converted from yyyyMMdd to yyyy-MM-dd.
                        map.put(CommonUtils.reformatDate((String) dates.get(firstDay + day), "yyyyMMdd",
                                "yyyy-MM-dd"), stepsByDay.get(day));
                    }
                    chunk++;
                }
            }
            this.result.setStatus(jp.co.zennolor.pstc.multiwarelibrary.Result.Status.FAIL_OTHER);
            return this.result;
        }

        protected void deliverResult(jp.co.zennolor.pstc.multiwarelibrary.Result result) {
            // Runs on the main thread after the background work. The client is disconnected before
            // the callback is notified.
            GoogleFitStepReader.this.disconnectClient();
            GoogleFitStepReader.this.notifyCallback(result);
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return loadSteps((Void[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            deliverResult((jp.co.zennolor.pstc.multiwarelibrary.Result) result);
        }
    }

    /**
     * Holds the request arguments until the client connects, then hands them to a new
     * StepQueryTask.
     */
    private class StepConnectionCallbacks implements com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks {
        private IGetStepCallback callback;
        private int fetchMode;
        private String endDate;
        private jp.co.zennolor.pstc.multiwarelibrary.Result result;
        private String startDate;

        private StepConnectionCallbacks(String startDate, String endDate, int fetchMode, IGetStepCallback callback, jp.co.zennolor.pstc.multiwarelibrary.Result result) {
            this.startDate = startDate;
            this.endDate = endDate;
            this.fetchMode = fetchMode;
            this.callback = callback;
            this.result = result;
        }

        @Override
        public void onConnected(Bundle bundle) {
            new StepQueryTask(this.startDate, this.endDate, this.fetchMode, this.callback, this.result).execute(new Void[0]);
        }

        @Override
        public void onConnectionSuspended(int cause) {
            // CAUSE_NETWORK_LOST and CAUSE_SERVICE_DISCONNECTED are constants inherited from
            // ConnectionCallbacks. Any other cause logs nothing but still ends as FAIL_NETWORK.
            if (cause == CAUSE_NETWORK_LOST) {
                this.result.addErrorLog("Connection lost.  Cause: Network Lost.");
            } else if (cause == CAUSE_SERVICE_DISCONNECTED) {
                this.result.addErrorLog("Connection lost.  Reason: Service Disconnected");
            }
            GoogleFitStepReader.this.disconnectClient();
            GoogleFitStepReader.this.finishWithStatus(jp.co.zennolor.pstc.multiwarelibrary.Result.Status.FAIL_NETWORK);
        }
    }

    private class StepConnectionFailedListener implements com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener {
        IGetStepCallback callback;
        private jp.co.zennolor.pstc.multiwarelibrary.Result result;

        private StepConnectionFailedListener(IGetStepCallback callback, jp.co.zennolor.pstc.multiwarelibrary.Result result) {
            this.callback = callback;
            this.result = result;
        }

        @Override
        public void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) {
            // A failure that has a resolution is recorded as an authorization failure with no
            // error log. Otherwise the numeric error code is logged. Either way the status is
            // written to the shared result before finish is called.
            if (connectionResult.hasResolution()) {
                this.result.setStatus(jp.co.zennolor.pstc.multiwarelibrary.Result.Status.FAIL_AUTHORIZATION);
            } else {
                this.result.addErrorLog(String.valueOf(connectionResult.getErrorCode()));
                this.result.setStatus(jp.co.zennolor.pstc.multiwarelibrary.Result.Status.FAIL_OTHER);
            }
            GoogleFitStepReader.this.disconnectClient();
            GoogleFitStepReader.this.finish();
        }
    }

    /**
     * Candidate bucket lengths, given in seconds. The constructor turns each length into the unit
     * and count that the read request uses, plus the number of buckets per hour that
     * aggregateSteps uses.
     */
    enum BucketInterval {
        SEC_10(10),
        SEC_20(20),
        SEC_30(30),
        MIN_1(60),
        MIN_2(120),
        MIN_3(180),
        MIN_4(240),
        MIN_5(300),
        MIN_6(360),
        MIN_10(600),
        MIN_15(900),
        MIN_30(1800),
        HOUR_1(3600);
        
        private final int bucketsPerHour;
        private final int unitCount;
        private final TimeUnit unit;

        private BucketInterval(int seconds) {
            // An interval that does not divide an hour falls back to one hour.
            if (1 > seconds || seconds > 3600 || 3600 % seconds != 0) {
                // Each listed constant divides 3600 evenly, so none of them takes this branch.
                this.unitCount = 1;
                this.unit = TimeUnit.HOURS;
                this.bucketsPerHour = 1;
                return;
            }
            TimeUnit u;
            // For MIN_5 (300 s): 300/3600 is 0, so the hours branch is skipped. 300/60 is 5,
            // giving 5 MINUTES, and bucketsPerHour is 3600/300 = 12. SEC_20 gives 20 SECONDS and
            // 180 buckets per hour.
            int t = seconds / 3600;
            int c;
            if (t > 0) {
                c = t;
                u = TimeUnit.HOURS;
            } else {
                c = seconds / 60;
                if (c > 0) {
                    u = TimeUnit.MINUTES;
                } else {
                    c = seconds;
                    u = TimeUnit.SECONDS;
                }
            }
            this.unitCount = c;
            this.unit = u;
            this.bucketsPerHour = 3600 / seconds;
        }

        public int getUnitCount() {
            return this.unitCount;
        }

        public TimeUnit getUnit() {
            return this.unit;
        }

        public int getBucketsPerHour() {
            return this.bucketsPerHour;
        }
    }

    public GoogleFitStepReader(Activity activity, List<String> stepParameters, List<String> preferenceKeys, boolean logDebug) {
        super(activity, stepParameters, preferenceKeys, logDebug);
    }

    /**
     * Only builds the client and stores it in the static field; executeFetch calls connect
     * afterwards.
     */
    private void connectClient() {
        com.google.android.gms.common.api.GoogleApiClient.Builder builder = new com.google.android.gms.common.api.GoogleApiClient.Builder(this.activity);
        builder.addApi(com.google.android.gms.fitness.Fitness.HISTORY_API);
        builder.addScope(new Scope("https://www.googleapis.com/auth/fitness.activity.read"));
        builder.addConnectionCallbacks(this.connectionCallbacks);
        builder.addOnConnectionFailedListener(this.connectionFailedListener);
        fitClient = builder.build();
    }

    /**
     * Disconnects, then unregisters this instance's listeners. Both null checks allow a call
     * before executeFetch has created them.
     */
    private void disconnectClient() {
        com.google.android.gms.common.api.GoogleApiClient fitClient = GoogleFitStepReader.fitClient;
        if (fitClient != null) {
            fitClient.disconnect();
            StepConnectionCallbacks connectionCallbacks = this.connectionCallbacks;
            if (connectionCallbacks != null) {
                fitClient.unregisterConnectionCallbacks(connectionCallbacks);
            }
            StepConnectionFailedListener connectionFailedListener = this.connectionFailedListener;
            if (connectionFailedListener != null) {
                fitClient.unregisterConnectionFailedListener(connectionFailedListener);
            }
        }
    }

    @Override
    protected boolean validateParameters(String startDate, String endDate, int fetchMode, IGetStepCallback callback) {
        RequestValidator validator = new RequestValidator(this, startDate, endDate, fetchMode, callback);
        // The checks run left to right and stop at the first false.
        return validator.checkActivity() && validator.hasStepCallback() && validator.checkDatesValid() && validator.isDateRangeValid() && validator.isModeOneOrTwo();
    }

    @Override
    protected void executeFetch(String startDate, String endDate, int fetchMode, IGetStepCallback callback) {
        // this.result is the base task's result object. Both listeners receive it, so whichever
        // path ends the fetch writes into the same object.
        this.connectionCallbacks = new StepConnectionCallbacks(startDate, endDate, fetchMode, callback, this.result);
        this.connectionFailedListener = new StepConnectionFailedListener(callback, this.result);
        connectClient();
        // connect is asynchronous; work continues in StepConnectionCallbacks or
        // StepConnectionFailedListener.
        fitClient.connect();
    }

    /**
     * Returns 0 when the date cannot be parsed.
     */
    private static long parseDateMillis(String dateString, int dayOffset, int hourOffset) {
        // Parses in the default time zone, then moves by whole days and then by hours, so offsets
        // are counted from local midnight of dateString.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(dateFormat.parse(dateString));
            c.add(Calendar.DAY_OF_MONTH, dayOffset);
            c.add(Calendar.HOUR_OF_DAY, hourOffset);
        } catch (ParseException e) {
            c = null;
        }
        return c != null ? c.getTimeInMillis() : 0L;
    }

    public static com.google.android.gms.fitness.request.DataReadRequest buildReadRequest(String startDate, int offsetDays, int spanDays) {
        // The range reaches one hour beyond each end of the requested days.
        long startMillis = parseDateMillis(startDate, offsetDays, -1);
        // With offsetDays 5 and spanDays 5, the range runs from local midnight of day 5 minus an
        // hour to midnight of day 10 plus an hour. That is 122 hours, or 1464 five-minute buckets,
        // the count aggregateSteps requires.
        long endMillis = parseDateMillis(startDate, offsetDays + spanDays, 1);
        // The source selects the "estimated_steps" stream owned by the Google Play services
        // package, aggregated into step-count delta buckets.
        com.google.android.gms.fitness.data.DataSource.Builder sourceBuilder = new com.google.android.gms.fitness.data.DataSource.Builder();
        sourceBuilder.setDataType(DataType.TYPE_STEP_COUNT_DELTA);
        sourceBuilder.setType(1);
        sourceBuilder.setStreamName("estimated_steps");
        sourceBuilder.setAppPackageName("com.google.android.gms");
        com.google.android.gms.fitness.data.DataSource source = sourceBuilder.build();
        com.google.android.gms.fitness.request.DataReadRequest.Builder builder = new com.google.android.gms.fitness.request.DataReadRequest.Builder();
        builder.aggregate(source, DataType.AGGREGATE_STEP_COUNT_DELTA);
        builder.bucketByTime(defaultInterval.getUnitCount(), defaultInterval.getUnit());
        builder.setTimeRange(startMillis, endMillis, TimeUnit.MILLISECONDS);
        // Allows the read to query the Google Fit server as well as on-device data.
        builder.enableServerQueries();
        return builder.build();
    }

    /**
     * Builds one StepBucket per response bucket, in order. Only the first data set and its first
     * data point are read, and a bucket with no points becomes an empty placeholder so that
     * positions are kept.
     */
    List<StepBucket> toStepBuckets(com.google.android.gms.fitness.result.DataReadResult response) {
        List<StepBucket> all = new ArrayList<>();
        if (response.getBuckets().size() > 0) {
            for (Bucket bucket : response.getBuckets()) {
                List<DataPoint> datas = bucket.getDataSets().get(0).getDataPoints();
                if (datas == null || datas.size() < 1) {
                    all.add(new StepBucket());
                } else {
                    DataPoint point = datas.get(0);
                    all.add(new StepBucket(point.getStartTime(TimeUnit.MILLISECONDS), point.getEndTime(TimeUnit.MILLISECONDS), point.getValue(com.google.android.gms.fitness.data.Field.FIELD_STEPS).asInt(), point.getOriginalDataSource().getStreamName()));
                }
            }
        }
        return all;
    }

    private List<List<String>> aggregateSteps(List<StepBucket> steps, int spanDays, int outputMode) {
        List<List<String>> all = new ArrayList<>();
        // Requires exactly bucketsPerHour × (spanDays × 24 + 2) buckets: for 5 days at 12 per hour
        // that is 12 × 122 = 1464. Any other count returns an empty list.
        if (steps.size() == defaultInterval.getBucketsPerHour() * (spanDays * 24 + 2)) {
            // The buckets of the first hour lie before the requested days.
            int margin = defaultInterval.getBucketsPerHour() * 1;
            for (int d = 0; d < spanDays; d++) {
                int h;
                List byDate = new ArrayList();
                // Day d starts after the one-hour margin. With 12 buckets per hour, day 1 begins
                // at 12 × 24 + 12 = 300.
                int offset = defaultInterval.getBucketsPerHour() * d * 24 + margin;
                int totalSteps;
                // Mode 1 adds one daily total and mode 2 adds 24 hourly totals. Any other mode
                // leaves that day's list empty.
                if (outputMode == 1) {
                    totalSteps = 0;
                    for (h = 0; h < defaultInterval.getBucketsPerHour() * 24; h++) {
                        totalSteps += steps.get(offset + h).getSteps();
                    }
                    byDate.add(String.valueOf(totalSteps));
                } else if (outputMode == 2) {
                    for (h = 0; h < 24; h++) {
                        totalSteps = 0;
                        for (int b = 0; b < defaultInterval.getBucketsPerHour(); b++) {
                            // Hour h sums the 12 buckets from offset + 12h through offset + 12h +
                            // 11; for h = 2 on day 0 that is buckets 36 to 47.
                            totalSteps += steps.get(defaultInterval.getBucketsPerHour() * h + offset + b).getSteps();
                        }
                        byDate.add(String.valueOf(totalSteps));
                    }
                }
                all.add(byDate);
            }
        }
        return all;
    }
}
