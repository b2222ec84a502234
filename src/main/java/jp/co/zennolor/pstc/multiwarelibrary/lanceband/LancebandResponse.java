/*
 * Gson target for the step service's reply. The JSON array under the hyphenated key day-log-steps
 * is mapped into a list of DayLogSteps, which stays null when the key is absent.
 */
package jp.co.zennolor.pstc.multiwarelibrary.lanceband;

import java.util.List;

public class LancebandResponse {

    @com.google.gson.annotations.SerializedName("day-log-steps")
    private List<DayLogSteps> dayLogSteps;

    public List<DayLogSteps> getDayLogSteps() {
        return dayLogSteps;
    }

    public void setDayLogSteps(List<DayLogSteps> dayLogSteps) {
        this.dayLogSteps = dayLogSteps;
    }
}
