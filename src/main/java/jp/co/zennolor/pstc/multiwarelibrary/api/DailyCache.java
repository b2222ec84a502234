/*
 * Keeps per-date HourlyData for one user and device, keyed by a date string.
 */
package jp.co.zennolor.pstc.multiwarelibrary.api;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class DailyCache {


    String userId;
    String deviceId;
    Map<String, HourlyData> days;

    /**
     * Starts with empty ids and no days.
     */
    DailyCache() {
        this.userId = "";
        this.deviceId = "";
        this.days = new HashMap<>();
    }

    DailyCache(String userId, String deviceId) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.days = new HashMap<>();
    }

    Map<String, HourlyData> getDays(){
        return days;
    }

    /**
     * An absent date yields a fresh empty HourlyData that is not stored. Callers must putDay to
     * keep changes.
     */
    HourlyData getDay(String date) {
        HourlyData newHourlyData = new HourlyData();
        return days.containsKey(date) ? days.get(date) : newHourlyData;
    }

    void putDay(String date, HourlyData hourlyData) {
        days.put(date, hourlyData);
    }
}
