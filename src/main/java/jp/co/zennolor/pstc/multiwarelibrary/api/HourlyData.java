/*
 * Holds one GMT day of 24 hour-keyed string values plus a label and a reference timestamp. It
 * derives the GMT date and hour from that timestamp.
 */
package jp.co.zennolor.pstc.multiwarelibrary.api;

import java.util.LinkedHashMap;

import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;

@SuppressWarnings("unused")
public class HourlyData {
    public static final Integer HOURS_PER_DAY = 24;
    private String label;
    /**
     * Insertion order keeps hours 00 to 23 in sequence when iterated.
     */
    private LinkedHashMap<String, String> hourlyValues;
    private long timestamp;

    HourlyData() {
        hourlyValues = new LinkedHashMap<>();
    }

    /**
     *
     * @param label ラベル
     * @param timestamp 基準となる時刻
     * @param newHourlyValues 時間ごとの値
     */
    HourlyData(String label, long timestamp, LinkedHashMap<String, String> newHourlyValues) {
        this.label = label;
        this.timestamp = timestamp;
        hourlyValues = new LinkedHashMap<>();
        for(int i = 0; i < HOURS_PER_DAY;i++) {
            // Each key is the timestamp's GMT date string followed by a two-digit hour, so hour 5
            // ends in "05".
            String hourCode = CommonUtils.formatDateInZone(timestamp, "GMT") + String.format("%02d", i);
            // Hours missing from the input become "0", so the map always has 24 entries.
            hourlyValues.put(hourCode, newHourlyValues.containsKey(hourCode) ? newHourlyValues.get(hourCode) : "0");
        }
    }

    String getDate() {
        return CommonUtils.formatDateInZone(timestamp, "GMT");
    }

    String dateOf(long timestamp) {
        return CommonUtils.formatDateInZone(timestamp, "GMT");
    }

    int getHour() {
          // Example: 7,200,000 ms after the epoch is 2 whole hours, and mod 24 gives GMT hour 2.
          return (int) Math.floorMod(Math.floorDiv(timestamp, 3600000L), 24L);
    }

    int hourOf(long timestamp) {
        return (int) Math.floorMod(Math.floorDiv(timestamp, 3600000L), 24L);
    }

    Integer hoursBetween(long timestamp) {
        // Example: this timestamp at 10:xx and the argument at 07:xx on the same GMT date give 3.
        // Different dates give 0.
        return getDate().equals(dateOf(timestamp)) ? this.getHour() - hourOf(timestamp) : 0;
    }

    LinkedHashMap<String, String> getHourlyValues() {
        return hourlyValues;
    }
}
