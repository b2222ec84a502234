// Stand-in for Google Fit's com.google.android.gms.fitness.Fitness: its APIs connect at once on this device; nothing records steps on this host, so the history it reads is empty.
package com.google.android.gms.fitness;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class Fitness {

    public static final Api<Api.ApiOptions.NoOptions> HISTORY_API =
            new Api<>("Fitness.HISTORY_API", new LocalClientBuilder(), new Api.ClientKey<>());
    public static final Api<Api.ApiOptions.NoOptions> RECORDING_API =
            new Api<>("Fitness.RECORDING_API", new LocalClientBuilder(), new Api.ClientKey<>());

    public static final HistoryApi HistoryApi = new LocalHistory();
    /**
     * Subscribing here ignores its arguments and answers success at once without recording
     * anything, unlike Google Fit, which starts recording the data type in the background.
     */
    public static final RecordingApi RecordingApi =
            (client, dataType) -> PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);

    private Fitness() {
    }

    /**
     * The fitness history: the data points recorded on the device. Nothing records on this host (the recording API's
     * subscribe only answers success), so it holds none. A read sums the points of the aggregated source's data type by
     * the bucket their start time falls in; a bucket with no point gets an empty data set.
     */
    private static final class LocalHistory implements HistoryApi {

        /**
         * Nothing in this stub ever adds to this list, so every read gives buckets whose data sets
         * hold no points; Google Fit reads the user's recorded history.
         */
        private final List<DataPoint> points = new ArrayList<>();

        @Override
        public synchronized PendingResult<DataReadResult> readData(GoogleApiClient client, DataReadRequest request) {
            TimeUnit ms = TimeUnit.MILLISECONDS;
            DataSource source = request.getAggregateSource();
            long end = request.getEndTime(ms);
            List<Bucket> buckets = new ArrayList<>();
            for (long start = request.getStartTime(ms); start < end; start += request.getBucketDuration(ms)) {
                long bucketEnd = Math.min(start + request.getBucketDuration(ms), end);
                DataSet dataSet = DataSet.create(source);
                int steps = 0;
                DataSource original = null;
                for (DataPoint point : points) {
                    long time = point.getStartTime(ms);
                    if (point.getDataType() == source.getDataType() && time >= start && time < bucketEnd) {
                        steps += point.getValue(Field.FIELD_STEPS).asInt();
                        original = original != null ? original : point.getOriginalDataSource();
                    }
                }
                if (original != null) {
                    DataPoint sum = dataSet.createDataPoint(original).setTimeInterval(start, bucketEnd, ms);
                    sum.getValue(Field.FIELD_STEPS).setInt(steps);
                    dataSet.add(sum);
                }
                buckets.add(new Bucket(Collections.singletonList(dataSet)));
            }
            return PendingResults.immediatePendingResult(new DataReadResult(buckets, Status.RESULT_SUCCESS));
        }
    }

    private static final class LocalClientBuilder extends Api.AbstractClientBuilder<LocalClient, Api.ApiOptions.NoOptions> {

        @Override
        public LocalClient buildClient(Context context, Looper looper, ClientSettings settings,
                                       Api.ApiOptions.NoOptions options,
                                       GoogleApiClient.ConnectionCallbacks callbacks,
                                       GoogleApiClient.OnConnectionFailedListener listener) {
            return new LocalClient(looper);
        }
    }

    /**
     * A client that needs no Play services: connecting succeeds, reported on the client's looper.
     */
    private static final class LocalClient implements Api.Client {

        private final Handler handler;
        private volatile boolean connected;

        LocalClient(Looper looper) {
            this.handler = new Handler(looper);
        }

        @Override
        public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            // Connecting never binds to Google Play services, unlike the real Fitness client;
            // success is posted straight to the client's looper.
            handler.post(() -> {
                connected = true;
                callbacks.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
            });
        }

        @Override
        public void disconnect() {
            connected = false;
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            return false;
        }

        @Override
        public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
        }

        @Override
        public boolean requiresSignIn() {
            return false;
        }

        @Override
        public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
            callbacks.onSignOutComplete();
        }

        @Override
        public boolean requiresAccount() {
            return false;
        }

        @Override
        public boolean requiresGooglePlayServices() {
            return false;
        }

        @Override
        public boolean providesSignIn() {
            return false;
        }

        @Override
        public Intent getSignInIntent() {
            return null;
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }

        @Override
        public IBinder getServiceBrokerBinder() {
            return null;
        }

        @Override
        public Feature[] getRequiredFeatures() {
            return new Feature[0];
        }

        @Override
        public String getEndpointPackageName() {
            return "com.google.android.gms";
        }

        @Override
        public int getMinApkVersion() {
            return 0;
        }

        @Override
        public Feature[] getAvailableFeatures() {
            return new Feature[0];
        }
    }
}
