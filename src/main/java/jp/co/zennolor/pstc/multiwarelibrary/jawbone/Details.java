/*
 * Gson-mapped details of one moves item: the step count and the hourly_totals object. The latter
 * is read as a map from a time key to string fields. JawboneStepFetcher reads steps in daily mode
 * and hourly_totals in hourly mode.
 */
package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

class Details {

    /**
     * In hourly mode the outer key is looked up as the item's date text followed by a two-digit
     * hour.
     */
    @SerializedName("hourly_totals")
    private Map<String, Map<String, String>> hourlyTotals;

    private Integer steps;

    /**
     * @return The hourlyTotals
     */
    public Map<String, Map<String, String>> getHourlyTotals() {
        return hourlyTotals;
    }

    /**
     * @return The steps
     */
    public Integer getSteps() {
        return steps;
    }

    /**
     * @param hourlyTotals The hourly_totals
     */
    public void setHourlyTotals(Map<String, Map<String, String>> hourlyTotals) {
        this.hourlyTotals = hourlyTotals;
    }

    /**
     * @param steps The steps
     */
    public void setSteps(Integer steps) {
        this.steps = steps;
    }
}
