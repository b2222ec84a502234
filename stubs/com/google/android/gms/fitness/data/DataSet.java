// Stand-in for Google Fit's com.google.android.gms.fitness.data.DataSet: the data points of one data source.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataSet {

    private final DataSource dataSource;
    private final List<DataPoint> dataPoints = new ArrayList<>();

    private DataSet(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public static DataSet create(DataSource dataSource) {
        return new DataSet(dataSource);
    }

    public DataPoint createDataPoint() {
        return new DataPoint(dataSource, null);
    }

    /**
     * An aggregated point: a point of this set's source that keeps the source its data was recorded by.
     */
    public DataPoint createDataPoint(DataSource originalDataSource) {
        // Google Fit's DataSet has no such overload, only the no-argument createDataPoint.
        return new DataPoint(dataSource, originalDataSource);
    }

    public void add(DataPoint dataPoint) {
        dataPoints.add(dataPoint);
    }

    public List<DataPoint> getDataPoints() {
        return Collections.unmodifiableList(dataPoints);
    }
}
