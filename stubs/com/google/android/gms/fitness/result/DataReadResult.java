// Stand-in for Google Fit's com.google.android.gms.fitness.result.DataReadResult: the buckets a read produced.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;

import java.util.List;

public final class DataReadResult implements Result {

    private final List<Bucket> buckets;
    private final Status status;

    public DataReadResult(List<Bucket> buckets, Status status) {
        this.buckets = buckets;
        this.status = status;
    }

    /**
     * Unlike Google Fit, there is no getDataSet(DataType) here; data is read only through buckets.
     */
    public List<Bucket> getBuckets() {
        return buckets;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "DataReadResult{" + status + ", " + buckets.size() + " buckets}";
    }
}
