// Stand-in for Google Fit's com.google.android.gms.fitness.request.DataReadRequest: an aggregated read over a time range in equal time buckets.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

public final class DataReadRequest {

    private final DataSource aggregateSource;
    private final long bucketMillis;
    private final long startMillis;
    private final long endMillis;
    private final boolean serverQueriesEnabled;

    private DataReadRequest(Builder builder) {
        this.aggregateSource = builder.aggregateSource;
        this.bucketMillis = builder.bucketMillis;
        this.startMillis = builder.startMillis;
        this.endMillis = builder.endMillis;
        this.serverQueriesEnabled = builder.serverQueriesEnabled;
    }

    public DataSource getAggregateSource() {
        return aggregateSource;
    }

    public long getBucketDuration(TimeUnit timeUnit) {
        return timeUnit.convert(bucketMillis, TimeUnit.MILLISECONDS);
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public static final class Builder {

        private DataSource aggregateSource;
        private long bucketMillis;
        private long startMillis;
        private long endMillis;
        private boolean serverQueriesEnabled;

        /**
         * The output data type is ignored here, unlike Google Fit, which aggregates into it.
         */
        public Builder aggregate(DataSource dataSource, DataType outputDataType) {
            this.aggregateSource = dataSource;
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit timeUnit) {
            this.bucketMillis = timeUnit.toMillis(duration);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit timeUnit) {
            this.startMillis = timeUnit.toMillis(start);
            this.endMillis = timeUnit.toMillis(end);
            return this;
        }

        public Builder enableServerQueries() {
            // The flag is stored, but no read in this stub uses it; in Google Fit it lets a read
            // query the server.
            this.serverQueriesEnabled = true;
            return this;
        }

        public DataReadRequest build() {
            if (aggregateSource == null || bucketMillis <= 0 || startMillis <= 0 || endMillis < startMillis) {
                throw new IllegalStateException("Must set an aggregate source, a bucket duration and a valid time range");
            }
            return new DataReadRequest(this);
        }
    }
}
