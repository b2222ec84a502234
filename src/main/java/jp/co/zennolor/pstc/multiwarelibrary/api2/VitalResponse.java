/*
 * Gson model of the vital-data response. It holds a data list of records whose short JSON keys d,
 * t, v and man map to date, time, value and manufacturer, all kept as strings.
 */
package jp.co.zennolor.pstc.multiwarelibrary.api2;

import java.util.List;

public class VitalResponse {
    @com.google.gson.annotations.SerializedName("data")
    private List<VitalRecord> data;

    public List<VitalRecord> getData() {
        return data;
    }

    public class VitalRecord {
        @com.google.gson.annotations.SerializedName("d")
        private String date;
        @com.google.gson.annotations.SerializedName("t")
        private String time;
        @com.google.gson.annotations.SerializedName("v")
        private String value;
        @com.google.gson.annotations.SerializedName("man")
        private String manufacturer;

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }

        public String getValue() {
            return value;
        }

        public String getManufacturer() {
            return manufacturer;
        }
    }
}
