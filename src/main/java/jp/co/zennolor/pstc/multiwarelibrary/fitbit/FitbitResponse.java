/*
 * Gson target for Fitbit step responses, holding the per-day step list and the optional intraday
 * block.
 */
package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

class FitbitResponse {
    @SerializedName("activities-steps")
    private List<ActivitiesSteps> activitiesSteps;

    @SerializedName("activities-steps-intraday")
    private ActivitiesStepsIntraday activitiesStepsIntraday;

    public List<ActivitiesSteps> getActivitiesSteps() {
        return activitiesSteps;
    }

    public ActivitiesStepsIntraday getActivitiesStepsIntraday() {
        return activitiesStepsIntraday;
    }

    public void setActivitiesSteps(List<ActivitiesSteps> activitiesSteps) {
        this.activitiesSteps = activitiesSteps;
    }

    public void setActivitiesStepsIntraday(ActivitiesStepsIntraday activitiesStepsIntraday) {
        this.activitiesStepsIntraday = activitiesStepsIntraday;
    }
}
