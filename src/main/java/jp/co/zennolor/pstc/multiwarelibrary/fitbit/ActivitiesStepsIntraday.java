/*
 * Gson wrapper around the intraday dataset list; getDataset returns null when the JSON has no
 * "dataset" key.
 */
package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "activities-steps-intraday" section: the per-minute values of the day.
 */
class ActivitiesStepsIntraday {
    @SerializedName("dataset")
    private List<Dataset> dataset;

    public List<Dataset> getDataset() {
        return dataset;
    }
}
