/*
 * Gson model of a step reply: results.data is a list of daily records whose date, total and hourly
 * fields stay strings, so numeric conversion is left to the code that reads them.
 */
package jp.co.zennolor.pstc.multiwarelibrary.pedometer;

import com.google.gson.annotations.SerializedName;

import java.util.List;

class StepResponse {
    @SerializedName("results") public StepResults results;

    public class StepResults {
        @SerializedName("data") public List<StepRecord> records;
    }

    public class StepRecord {
        @SerializedName("measuredate") public String measureDate;
        @SerializedName("step") public String step;
        @SerializedName("normal_step_hour") public String normalStepHours;
        @SerializedName("fast_step_hour") public String fastStepHours;
        @SerializedName("running_step_hour") public String runningStepHours;
    }
}
