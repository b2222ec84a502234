// Stand-in for Google Fit's com.google.android.gms.fitness.data.DataPoint: values of a data type over a time interval.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public final class DataPoint {

    private final DataSource dataSource;
    private final DataSource originalDataSource;
    private final Value[] values;
    private long startNanos;
    private long endNanos;

    /**
     * Unlike Google Fit, where points come from the public DataPoint.create(DataSource), this stub
     * has only a package-private constructor, so code outside the package cannot build points.
     */
    DataPoint(DataSource dataSource, DataSource originalDataSource) {
        this.dataSource = dataSource;
        this.originalDataSource = originalDataSource;
        this.values = new Value[dataSource.getDataType().getFields().size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = new Value();
        }
    }

    /**
     * @return the source the data was first recorded by; for aggregated data that of the points summed up
     */
    public DataSource getOriginalDataSource() {
        return originalDataSource != null ? originalDataSource : dataSource;
    }

    public DataType getDataType() {
        return dataSource.getDataType();
    }

    public DataPoint setTimeInterval(long startTime, long endTime, TimeUnit timeUnit) {
        this.startNanos = timeUnit.toNanos(startTime);
        this.endNanos = timeUnit.toNanos(endTime);
        return this;
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    public Value getValue(Field field) {
        int index = getDataType().getFields().indexOf(field);
        if (index < 0) {
            throw new IllegalArgumentException(field + " not a field of " + getDataType());
        }
        return values[index];
    }
}
