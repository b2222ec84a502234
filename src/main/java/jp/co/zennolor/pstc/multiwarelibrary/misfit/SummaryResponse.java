/*
 * Gson model for the activity summary response: a list under "summary" whose entries each hold a
 * date string and an int step count.
 */
package jp.co.zennolor.pstc.multiwarelibrary.misfit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SummaryResponse {

    public class DailySummary {
        @SerializedName("date")
        private String date;

        @SerializedName("steps")
        private int steps;

        public String getDate() {
            return date;
        }

        public int getSteps() {
            return steps;
        }
    }

    @SerializedName("summary")
    private List<DailySummary> summary;

    public List<DailySummary> getSummary() {
        return summary;
    }

}
